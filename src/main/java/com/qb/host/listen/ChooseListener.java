package com.qb.host.listen;

/**
 * The two answers of TwoButtonDialog.
 */
public interface ChooseListener {
    /**
     * The confirming button's answer; cancel is the other button's.
     */
    void ok();

    void cancel();
}
