#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies
# has put the AARs into target/aars/main and target/aars/test.
#  1. unpacks each AAR into target/aars/<scope>/<name>/ and its classes.jar (+ libs/*.jar)
#     into target/classes (main) or target/test-classes (test), so javac/kotlinc/surefire see them;
#  2. runs Debian's aapt (v1) over src/main/res plus every AAR's res/ against framework-res.apk:
#     target/generated-sources/r/**/R.java for the app package and each library package (same ids),
#     target/resources.ap_ (resources.arsc + compiled xml + binary manifest) for Robolectric.
set -euo pipefail
basedir=$1; target=$2; framework=$3; own_pkgs=${4:-}
manifest=$basedir/src/main/AndroidManifest.xml
gen=$target/generated-sources/r
apk=$target/resources.ap_
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)

unpack() { # zipfile destdir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

res_args=(-S "$basedir/src/main/res")
pkgs=()
for scope in main test; do
  out=$target/classes; [ $scope = test ] && out=$target/test-classes
  mkdir -p "$out"
  for aar in "$target"/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    if [ ! -e "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"; unpack "$aar" "$dir"
      # aapt v1 compatibility of the AAR's (aapt2-era) values files:
      #  <id name="x"/>                          -> <item type="id" name="x"/>
      #  <attr format="..." name="android:x"/>    -> <attr name="android:x"/> (re-declared framework attr)
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
          -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
          -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
        #  "@id/x" referenced before its "@+id/x" in the same layout -> "@+id/x" (aapt v1 has no forward refs)
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
      [ -f "$dir/classes.jar" ] && unpack "$dir/classes.jar" "$out"
      for lib in "$dir"/libs/*.jar; do [ -e "$lib" ] && unpack "$lib" "$out"; done
      touch "$dir/.done"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then pkgs+=("$p"); fi
  done
done
rm -f "$target/classes/META-INF/MANIFEST.MF" "$target/test-classes/META-INF/MANIFEST.MF"
# the app's own packages that read R under another name (core library, the share stand-in)
for p in ${own_pkgs//:/ }; do pkgs+=("$p"); done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

asset_args=()
[ -d "$basedir/src/main/assets" ] && asset_args=(-A "$basedir/src/main/assets")

mkdir -p "$gen"; rm -f "$apk"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" "${res_args[@]}" "${asset_args[@]}" \
  -J "$gen" --extra-packages "$extra" -F "$apk"
echo "aapt: $(find "$gen" -name R.java | wc -l) R.java files, $(stat -c %s "$apk") bytes in $apk"
