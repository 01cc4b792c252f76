/*
 * Runs the cube live wallpaper as a service. Each engine creates a GLSurfaceView subclass that
 * draws onto the wallpaper surface instead of a window, then attaches CubeRenderer to it. The
 * engine's visibility changes pause and resume the GL thread, and its destruction ends that
 * thread. Calls must come in this order: set the client version, then set the renderer, then
 * pause, resume and destroy.
 */
package photo.cube.live.wallpaper.com.pcpe.cube.lib.bg;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The live wallpaper: each engine hosts a GLES 2.0 GLSurfaceView on the wallpaper's surface and
 * lets CubeRenderer draw the cube of six photos over the chosen background.
 */
public class Pcpe_act_numbera16 extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        // Each engine the system requests gets its own view, renderer and GL thread.
        return new CubeEngine();
    }

    /** Runs the GL view while the wallpaper is shown and stops its thread when it goes. */
    final class CubeEngine extends Engine {
        CubeSurfaceView surfaceView;
        CubeRenderer renderer;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            surfaceView = new CubeSurfaceView(Pcpe_act_numbera16.this);
            // Must come before setRenderer, which starts the GL thread. GLSurfaceView rejects a
            // version change after that point.
            surfaceView.setEGLContextClientVersion(2);
            renderer = new CubeRenderer(Pcpe_act_numbera16.this);
            surfaceView.setRenderer(renderer);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (visible) {
                // Pausing while hidden stops frames from being drawn, so the cube does not keep
                // turning or using GPU time off screen.
                surfaceView.onResume();
            } else {
                surfaceView.onPause();
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Ends the GL thread along with the engine. Without this, the thread would outlive the
            // wallpaper.
            surfaceView.onDestroy();
        }

        /** A GLSurfaceView that draws on the engine's surface instead of a window of its own. */
        final class CubeSurfaceView extends GLSurfaceView {
            CubeSurfaceView(Context context) {
                super(context);
            }

            @Override
            public SurfaceHolder getHolder() {
                // GLSurfaceView creates its EGL surface on whatever getHolder returns. Returning
                // the engine's holder makes it render onto the wallpaper.
                return getSurfaceHolder();
            }

            /** Ends the GL thread, as leaving a window would. */
            void onDestroy() {
                // GLSurfaceView stops its render thread in onDetachedFromWindow. Calling it
                // directly does the same for a view that never had a window.
                super.onDetachedFromWindow();
            }
        }
    }
}
