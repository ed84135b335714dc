package lib.base.mvvm.binding;

import android.util.SparseArray;

/**
 * Binding variables of a screen: data-binding variable id -> value. The base screens hand each
 * entry to ViewDataBinding.setVariable.
 */
public class DataBindingVars {

    public final SparseArray<Object> bindingParams = new SparseArray<>();

    public DataBindingVars add(int variableId, Object value) {
        bindingParams.put(variableId, value);
        return this;
    }

    public DataBindingVars put(int variableId, Object value) {
        return add(variableId, value);
    }
}
