package unnamed;

import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import pl.droidsonroids.gif.GifTextureView;

public class SurfaceDrawListener implements TextureView.SurfaceTextureListener {
    private final GifTextureView.PlaceholderDrawListener drawer;

    public SurfaceDrawListener(GifTextureView.PlaceholderDrawListener drawer) {
        this.drawer = drawer;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Surface surfaceInstance = new Surface(surface);
        Canvas canvas = surfaceInstance.lockCanvas(null);
        drawer.onDrawPlaceholder(canvas);
        surfaceInstance.unlockCanvasAndPost(canvas);
        surfaceInstance.release();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
