/*
 * Callbacks for a list position: a part action with its fields, or a check toggle.
 */
package com.solmeren.merchant.main;

public interface PartActionListener {
    void onPartAction(int position, String OeNo, String name, String BrandCode, int quantity);

    void onPartToggled(int position, boolean checked);
}
