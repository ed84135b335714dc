package com.obvadex.mine.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * 提现页的ViewModel, handed to the rows of CashMineAdapter.
 */
public class CashMineViewModel extends ViewModel {
}
