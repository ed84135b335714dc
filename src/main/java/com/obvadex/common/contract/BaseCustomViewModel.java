package com.obvadex.common.contract;

import androidx.databinding.BaseObservable;

/**
 * Base of the beans shown through data binding: an Observable, so a binding refreshes when a
 * bean calls notifyPropertyChanged.
 */
public class BaseCustomViewModel extends BaseObservable {
}
