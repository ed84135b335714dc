package com.obvadex.base.activity;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import lib.base.mvvm.binding.DataBindingVars;

/**
 * Activity base for LiveData screens: creates the view model of the second type argument, sets the
 * layout through data binding with this activity as its lifecycle owner, applies the variables of
 * geDataBindingVars (null for none), then calls initView.
 */
public abstract class MvvmBaseLiveDataActivity<B extends ViewDataBinding, VM extends BaseLiveDataViewModel>
        extends AppCompatActivity {

    public B mDataBinding;
    public VM mViewModel;

    public abstract int getLayoutId();

    public abstract DataBindingVars geDataBindingVars();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = createViewModel(this, getClass(), MvvmBaseLiveDataActivity.class);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mDataBinding.setLifecycleOwner(this);
        applyVars(mDataBinding, geDataBindingVars());
        initView();
    }

    /**
     * The view model class named as the second type argument where cls extends base.
     */
    @SuppressWarnings("unchecked")
    public static <T> T createViewModel(androidx.lifecycle.ViewModelStoreOwner owner, Class<?> cls, Class<?> base) {
        while (cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        Type type = cls.getGenericSuperclass();
        Type vm = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : BaseLiveDataViewModel.class;
        if (vm instanceof ParameterizedType) {
            vm = ((ParameterizedType) vm).getRawType();
        }
        return (T) new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get((Class) vm);
    }

    public static void applyVars(ViewDataBinding binding, DataBindingVars vars) {
        if (vars == null) {
            return;
        }
        SparseArray<Object> params = vars.bindingParams;
        for (int i = 0; i < params.size(); i++) {
            binding.setVariable(params.keyAt(i), params.valueAt(i));
        }
    }
}
