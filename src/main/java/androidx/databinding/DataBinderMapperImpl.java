// androidx.databinding.DataBinderMapperImpl, the class the data binding build generates into the
// app, written in its style (the data binding compiler is not part of this build). It is the mapper that
// DataBindingUtil uses: it holds the app's mapper com.fenlaza.pmobile3.DataBinderMapperImpl and the
// mappers that one depends on, and asks them in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private final List<Class<? extends DataBinderMapper>> mAdded = new ArrayList<>();

    public DataBinderMapperImpl() {
        addMapper(new com.fenlaza.pmobile3.DataBinderMapperImpl());
    }

    /** Adds the mapper once per class, followed by its dependencies. */
    private void addMapper(DataBinderMapper mapper) {
        if (mAdded.contains(mapper.getClass())) {
            return;
        }
        mAdded.add(mapper.getClass());
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
