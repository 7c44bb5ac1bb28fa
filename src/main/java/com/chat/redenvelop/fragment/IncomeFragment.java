package com.chat.redenvelop.fragment;

/** The user's income bills. */
public class IncomeFragment extends AllFragment {
    public IncomeFragment() {
        super(1);
    }
}
