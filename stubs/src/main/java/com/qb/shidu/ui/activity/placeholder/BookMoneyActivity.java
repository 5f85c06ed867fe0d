/*
 * Placeholder for the book money screen, which is not in this branch's build yet (issue 7 writes
 * it): the Me tab's book money row starts it by class, so the class must exist for the tab to
 * compile. It lies beside the other placeholders, outside its package's folder. Delete it when
 * BookMoneyActivity joins the build.
 */
package com.qb.shidu.ui.activity;

import android.support.v7.app.AppCompatActivity;

public class BookMoneyActivity extends AppCompatActivity {
}
