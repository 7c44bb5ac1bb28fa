package com.chat.redenvelop.fragment;

/** The user's expenditure bills. */
public class ExpenditureFragment extends AllFragment {
    public ExpenditureFragment() {
        super(2);
    }
}
