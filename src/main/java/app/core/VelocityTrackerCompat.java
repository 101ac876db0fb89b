package app.core;

import android.view.VelocityTracker;

// Encaminha para os métodos de eixo do VelocityTracker
public abstract class VelocityTrackerCompat {
    // Obtém a velocidade de um eixo
    public static float getAxisVelocity(VelocityTracker velocityTracker, int axis) {
        // These axis methods exist only from API 34, so callers must check the API level.
        return velocityTracker.getAxisVelocity(axis);
    }

    // Indica se o eixo é suportado
    public static boolean isAxisSupported(final VelocityTracker velocityTracker, final int n) {
        return velocityTracker.isAxisSupported(n);
    }

    // Obtém a velocidade de um eixo para um ponteiro específico
    public static float getAxisVelocity(final VelocityTracker velocityTracker, final int n, final int n2) {
        // The second argument is a pointer id. Velocities come from the last
        // computeCurrentVelocity call.
        return velocityTracker.getAxisVelocity(n, n2);
    }
}
