/*
 * Abstract base whose run() is the deferred action AdManager keeps in pendingTask. It also bundles
 * static helpers: OpenGL ES 2.0 shader compiling and program linking, which need a thread with a
 * current GL context, and a reflective loader for the WebView provider factory.
 */
package app.ads;

import android.opengl.GLES20;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.webkit.internal.ApiHelperForP;
import androidx.work.Logger;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.EnqueueRunnable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public abstract class BaseTask {
    public abstract void run();

    public static int compileShader(String shaderCode, int shaderType) {
        // A zero id means the shader could not be created. A compile failure logs the driver's
        // info log, deletes the shader and also falls through to zero. Both failures therefore end
        // in the same exception, and callers never receive 0.
        int shaderId = GLES20.glCreateShader(shaderType);
        if (shaderId != 0) {
            GLES20.glShaderSource(shaderId, shaderCode);
            GLES20.glCompileShader(shaderId);
            int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
            if (compileStatus[0] == 0) {
                Log.e("ShaderHelper", "Error compiling shader: " + GLES20.glGetShaderInfoLog(shaderId));
                GLES20.glDeleteShader(shaderId);
                shaderId = 0;
            }
        }
        if (shaderId == 0) {
            throw new RuntimeException("Error creating shader.");
        }
        return shaderId;
    }

    public static int linkProgram(int vertexShaderId, int fragmentShaderId, String[] attributes) {
        int programId = GLES20.glCreateProgram();
        if (programId != 0) {
            GLES20.glAttachShader(programId, vertexShaderId);
            GLES20.glAttachShader(programId, fragmentShaderId);
            // Attribute locations follow array order and must be bound before linking to take
            // effect, so {"a_Position", "a_TexCoord"} become locations 0 and 1.
            for (int i = 0; i < attributes.length; i++) {
                GLES20.glBindAttribLocation(programId, i, attributes[i]);
            }
            GLES20.glLinkProgram(programId);
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linkStatus, 0);
            // A failed link logs the info log and deletes the program; the attached shaders are
            // not deleted here.
            if (linkStatus[0] == 0) {
                Log.e("ShaderHelper", "Error compiling program: " + GLES20.glGetProgramInfoLog(programId));
                GLES20.glDeleteProgram(programId);
                programId = 0;
            }
        }
        if (programId == 0) {
            throw new RuntimeException("Error creating program.");
        }
        return programId;
    }

    public static InvocationHandler loadWebViewFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader classLoader = null;
        // API 28 and later expose the WebView class loader directly. Older releases reach it
        // through the hidden static WebView.getFactory(), and any reflection failure there is
        // rethrown unchecked.
        if (Build.VERSION.SDK_INT >= 28) {
            classLoader = ApiHelperForP.getWebViewClassLoader();
        } else {
            try {
                Method getWebViewFactoryMethod = WebView.class.getDeclaredMethod("getFactory");
                getWebViewFactoryMethod.setAccessible(true);
                Object factory = getWebViewFactoryMethod.invoke(null);
                classLoader = factory.getClass().getClassLoader();
            } catch (NoSuchMethodException ex) {
                throw new RuntimeException(ex);
            } catch (InvocationTargetException ex) {
                throw new RuntimeException(ex);
            } catch (IllegalAccessException ex) {
                throw new RuntimeException(ex);
            }
        }
        // The glue class is loaded without running its static initializer. Its static factory
        // method returns the provider as an InvocationHandler, and a missing class or method
        // propagates as the declared checked exception.
        Class<?> reflectionUtilClass = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader);
        Method createFactoryMethod = reflectionUtilClass.getDeclaredMethod("createWebViewProviderFactory");
        return (InvocationHandler) createFactoryMethod.invoke(null);
    }

    /**
     * Wraps the single request in a list. This only works when this object is a WorkManagerImpl; otherwise
     * the cast throws.
     */
    public void enqueue(WorkRequest request) {
        List workRequests = Collections.singletonList(request);
        WorkManagerImpl workManagerImpl = (WorkManagerImpl) this;
        if (!workRequests.isEmpty()) {
            WorkContinuationImpl continuation = new WorkContinuationImpl(workManagerImpl, workRequests);
            // A continuation already marked enqueued is only logged with its work ids. Otherwise
            // EnqueueRunnable does the enqueuing on the background executor, so this method
            // returns before the work is recorded.
            if (!continuation.enqueued) {
                EnqueueRunnable enqueueRunnable = new EnqueueRunnable(continuation);
                workManagerImpl.workTaskExecutor.executeOnBackgroundThread(enqueueRunnable);
            } else {
                Logger.get().debug(WorkContinuationImpl.TAG, "Already enqueued work ids (" + TextUtils.join(", ", continuation.ids) + ")", new Throwable[0]);
            }
        } else {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        }
    }
}
