/*
 * Placeholder for the messages screen, which is not in this branch's build yet
 * (src/main/java/.../MessageActivity.java stays excluded): the find tab's message icon starts it by
 * class, so the class must exist for it to compile. It lies outside its package's folder because the
 * pom's exclude of the real file also matches this root. Delete it when MessageActivity joins the build.
 */
package com.qb.shidu.ui.activity;

import android.support.v7.app.AppCompatActivity;

public class MessageActivity extends AppCompatActivity {
}
