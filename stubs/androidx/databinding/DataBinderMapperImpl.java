// Stand-in for the class the data-binding compiler writes into each app (androidx.databinding.DataBinderMapperImpl).
package androidx.databinding;

/** The app's merged mapper: the app module's mapper, which brings in its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.ralsatra.waimai");
    }
}
