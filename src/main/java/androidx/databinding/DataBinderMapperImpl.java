package androidx.databinding;

/**
 * The merged mapper DataBindingUtil instantiates ({@code new androidx.databinding.DataBinderMapperImpl()});
 * the data binding compiler generates it per app. It adds the app's mapper, whose
 * collectDependencies() brings in the baseAdapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tools.animation.batterycharging.chargingeffect.DataBinderMapperImpl());
    }
}
