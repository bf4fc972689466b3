/*
 * An empty fragment activity that adds no behaviour to FragmentActivity.
 */
package com.ralmevex.gt.ui.user;

import androidx.fragment.app.FragmentActivity;

public class UpgradeActivity extends FragmentActivity {
}
