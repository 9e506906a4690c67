/*
 * Single-method callback that an implementer receives on a learn-more click, with an int
 * focusItem.
 */
package com.garvario.helper.utils.interfaces;

public interface ItemCallBack {
    void onLearnMoreClick(int focusItem);
}
