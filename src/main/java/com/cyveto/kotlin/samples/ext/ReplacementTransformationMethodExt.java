/*
 * Masks displayed text by mapping every character with code 0 through 255 to an asterisk, leaving
 * characters above 255 unchanged.
 */
package com.cyveto.kotlin.samples.ext;

import android.text.method.ReplacementTransformationMethod;

public class ReplacementTransformationMethodExt extends ReplacementTransformationMethod {
    String strWord = null;
    @Override
    protected char[] getOriginal() {
        StringBuilder sBuilder = new StringBuilder();
        // Builds the 256 originals in code order, so char n sits at index n and pairs with
        // replacement slot n.
        for (char c = 0; c < 256; c = (char) (c + 1)) {
            sBuilder.append(String.valueOf(c));
        }
        return sBuilder.toString().toCharArray();
    }

    @Override
    protected char[] getReplacement() {
        // one replacement per original character
        char[] chars = new char[256];
        for(int i=0;i<chars.length;i++){
            chars[i] = '*';
        }
        return chars;
    }

}
