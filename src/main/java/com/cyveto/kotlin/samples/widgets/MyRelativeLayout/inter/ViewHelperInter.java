/*
 * Single no-argument callback that implementers run when invoked.
 */
package com.cyveto.kotlin.samples.widgets.MyRelativeLayout.inter;

/**完成时回调*/
public interface ViewHelperInter {

    void onComplete();
}
