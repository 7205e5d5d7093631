package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. It merges the app's mapper (with the base
 * adapters' one it depends on) and the almanac rows' mapper, which is loaded by name so that the
 * app's layouts keep working while the almanac rows' bindings are not built.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velrobex.colombiacalendar.DataBinderMapperImpl());
        addMapper("com.velrobex.almanac_ui");
    }
}
