/*
 * Stand-in for the old (alpha) CameraX API's CameraX, which no registry serves at a version that has it
 * (the app's CameraPresenterImpl calls it). There is no real camera: it records which use cases are bound
 * to which lifecycle owner, unbinds them when that owner is destroyed, and answers that a back and a front
 * camera exist.
 */
package androidx.camera.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CameraX {
    /** The bound use cases, each with the owner it is bound to. */
    private static final Map<UseCase, LifecycleOwner> bound = new LinkedHashMap<>();
    /** One observer per owner that has use cases bound, removed with the owner's last use case. */
    private static final Map<LifecycleOwner, DestroyObserver> observers = new HashMap<>();

    private CameraX() {
    }

    /**
     * Binds the use cases to the owner's lifecycle until they are unbound or the owner is destroyed. An
     * owner that is already destroyed binds nothing; a use case bound to another owner is refused.
     */
    public static void bindToLifecycle(LifecycleOwner lifecycleOwner, UseCase... useCases) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        List<UseCase> added = new ArrayList<>();
        synchronized (CameraX.class) {
            for (UseCase useCase : useCases) {
                LifecycleOwner owner = bound.get(useCase);
                if (owner != null && owner != lifecycleOwner) {
                    throw new IllegalArgumentException("Use case " + useCase + " already bound to a different lifecycle.");
                }
            }
            for (UseCase useCase : useCases) {
                if (!bound.containsKey(useCase)) {
                    bound.put(useCase, lifecycleOwner);
                    added.add(useCase);
                }
            }
            if (!added.isEmpty() && !observers.containsKey(lifecycleOwner)) {
                DestroyObserver observer = new DestroyObserver(lifecycleOwner);
                observers.put(lifecycleOwner, observer);
                lifecycle.addObserver(observer);
            }
        }
        for (UseCase useCase : added) {
            useCase.onBound();
        }
    }

    public static boolean isBound(UseCase useCase) {
        synchronized (CameraX.class) {
            return bound.containsKey(useCase);
        }
    }

    /** Unbinds the use cases; one that is not bound is passed over. */
    public static void unbind(UseCase... useCases) {
        List<UseCase> removed = new ArrayList<>();
        List<DestroyObserver> idle = new ArrayList<>();
        synchronized (CameraX.class) {
            for (UseCase useCase : useCases) {
                LifecycleOwner owner = bound.remove(useCase);
                if (owner == null) {
                    continue;
                }
                removed.add(useCase);
                if (!bound.containsValue(owner)) {
                    DestroyObserver observer = observers.remove(owner);
                    if (observer != null) {
                        idle.add(observer);
                    }
                }
            }
        }
        for (DestroyObserver observer : idle) {
            observer.owner.getLifecycle().removeObserver(observer);
        }
        for (UseCase useCase : removed) {
            useCase.onUnbound();
        }
    }

    /** Answers true for the back and the front camera. */
    public static boolean hasCameraWithLensFacing(LensFacing lensFacing) {
        return lensFacing == LensFacing.BACK || lensFacing == LensFacing.FRONT;
    }

    private static void unbindAll(LifecycleOwner lifecycleOwner) {
        List<UseCase> useCases = new ArrayList<>();
        synchronized (CameraX.class) {
            for (Map.Entry<UseCase, LifecycleOwner> entry : bound.entrySet()) {
                if (entry.getValue() == lifecycleOwner) {
                    useCases.add(entry.getKey());
                }
            }
        }
        unbind(useCases.toArray(new UseCase[0]));
    }

    public enum LensFacing {
        FRONT,
        BACK
    }

    private static final class DestroyObserver implements LifecycleObserver {
        final LifecycleOwner owner;

        DestroyObserver(LifecycleOwner owner) {
            this.owner = owner;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            unbindAll(owner);
        }
    }
}
