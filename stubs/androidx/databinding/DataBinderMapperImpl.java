// Stand-in for androidx.databinding.DataBinderMapperImpl, the merged mapper that the data-binding
// compiler writes into an app: it names the app's own mapper (com.taldeza.va.DataBinderMapperImpl),
// which is loaded by name when first asked, as the runtime does for feature modules.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.taldeza.va");
    }
}
