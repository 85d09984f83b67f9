/*
 * Holds one child's clip state: refresh regenerates the path at the child's current size into a
 * Path it owns and reuses, and discards the touch region built from the old path. The layout
 * refreshes on size and animation changes, reads getPath while drawing and asks isInRegion in
 * touch tests.
 */
package com.cyveto.kotlin.baselibs.widget.ClipPathLayout;

import android.graphics.Path;
import android.view.View;

import com.cyveto.kotlin.baselibs.widget.ClipPathLayout.pathgenerator.PathGenerator;

/**
 * One clipped child of a ClipPathLayout: the child, the generator of its clip path and whether the
 * inside (CLIP_TYPE_IN) or the outside (CLIP_TYPE_OUT) of the path stays visible.
 */
public class PathInfo {
    public static final int CLIP_TYPE_IN = 0;
    public static final int CLIP_TYPE_OUT = 1;

    private final PathGenerator mPathGenerator;
    private final View mView;
    private final int mClipType;
    private final Path mPath = new Path();
    private int mWidth;
    private int mHeight;

    /**
     * Built from the path on the first touch test after a change, since drawing it into a bitmap
     * on every animation frame would be wasted.
     */
    private PathRegion mPathRegion;

    public PathInfo(PathGenerator pathGenerator, View view, int clipType) {
        mPathGenerator = pathGenerator;
        mView = view;
        mClipType = clipType;
    }

    public View getView() {
        return mView;
    }

    public int getClipType() {
        return mClipType;
    }

    public Path getPath() {
        return mPath;
    }

    /**
     * Generates the path again for the child's current size.
     */
    public void refresh() {
        mWidth = mView.getWidth();
        mHeight = mView.getHeight();
        mPath.reset();
        // The generator may fill mPath or return its own path, which is copied in, so getPath
        // always hands out the same object; a null result leaves the path empty.
        Path path = mPathGenerator.generatePath(mPath, mView, mWidth, mHeight);
        if (path != null && path != mPath) {
            mPath.set(path);
        }
        mPathRegion = null;
    }

    public boolean isInRegion(float x, float y) {
        if (mPathRegion == null) {
            // Built with the size stored by the last refresh.
            mPathRegion = new BitmapPathRegion(mPath, mClipType, mWidth, mHeight);
        }
        return mPathRegion.isInRegion(x, y);
    }
}
