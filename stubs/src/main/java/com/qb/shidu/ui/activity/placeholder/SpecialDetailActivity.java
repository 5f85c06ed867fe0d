/*
 * Placeholder for the special detail screen, which is not in this branch's build yet
 * (src/main/java/.../SpecialDetailActivity.java stays excluded): the recommendation tab's special
 * cards start it by class, so the class must exist for them to compile. It lies outside its
 * package's folder because the pom's exclude of the real file also matches this root. Delete it
 * when SpecialDetailActivity joins the build.
 */
package com.qb.shidu.ui.activity;

import android.support.v7.app.AppCompatActivity;

public class SpecialDetailActivity extends AppCompatActivity {
}
