// The app's aggregate mapper, as the data-binding compiler generates it into androidx.databinding:
// it merges the app module's mapper (and through it the libraries' mappers).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.solrero.alrirel.DataBinderMapperImpl());
    }
}
