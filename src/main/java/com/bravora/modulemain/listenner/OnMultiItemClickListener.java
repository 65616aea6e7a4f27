package com.bravora.modulemain.listenner;

import com.bravora.modulemain.pojo.MultiItemData;

/**
 * Told of a choice in a MultiItemWrapperWindow.
 */
public interface OnMultiItemClickListener {

    /**
     * @param windowType the type the window was made with
     * @return true to close the window
     */
    boolean onMultiItemClicked(int windowType, MultiItemData itemData, int index);
}
