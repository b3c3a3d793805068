/*
 * Declares an empty function annotated @SinceKotlin("1.6"), and calling it does nothing.
 */
package app.util

@SinceKotlin("1.6")
fun noOp() {
}
