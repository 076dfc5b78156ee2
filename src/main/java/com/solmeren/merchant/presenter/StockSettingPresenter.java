package com.solmeren.merchant.presenter;

/**
 * Presenter of the stock settings screen. The screen only attaches and detaches its callback.
 */
public class StockSettingPresenter {
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
    }
}
