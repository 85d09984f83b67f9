/*
 * Picks the entry with the smallest differ value from a list of position and difference pairs.
 */
package com.cyveto.kotlin.samples.utils;

import java.util.List;

public class CenterItemUtils {


    public static class CenterViewItem {
        public int position;
        public int differ;

        public CenterViewItem(int position, int differ) {
            this.position = position;
            this.differ = differ;
        }
    }

    public static CenterViewItem getMinDifferItem(List<CenterViewItem> centerViewItems) {
        CenterViewItem temp = centerViewItems.get(0);
        for (int i = 0; i < centerViewItems.size(); i++) {
            // Using <= lets later ties replace earlier ones, so the last minimum wins. An empty
            // list throws at get(0).
            if (centerViewItems.get(i).differ <= temp.differ) {
                temp = centerViewItems.get(i);
            }
        }
        return temp;
    }

}
