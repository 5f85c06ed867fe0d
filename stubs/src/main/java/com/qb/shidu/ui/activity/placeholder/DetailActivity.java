/*
 * Placeholder for the book detail screen, which is not in this branch's build yet
 * (src/main/java/.../DetailActivity.java stays excluded): the channel screens start it by class,
 * so the class must exist for them to compile. It lies outside its package's folder because the
 * pom's exclude of the real file also matches this root. Delete it when DetailActivity joins the build.
 */
package com.qb.shidu.ui.activity;

import android.support.v7.app.AppCompatActivity;

public class DetailActivity extends AppCompatActivity {
}
