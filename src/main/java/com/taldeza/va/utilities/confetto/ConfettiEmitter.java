/*
 * Runs a particle loop driven by a ValueAnimator used as a frame clock. On each tick, emitForTime
 * adds pieces in proportion to elapsed time, and updateParticles advances every active piece and
 * moves finished ones to a recycle queue. The ConfettiView draws the active list, which it shares
 * by reference. New pieces come from the queue before the factory is asked for one. The setters
 * must be called before start, since initParticle reads the speed, rotation and rate fields
 * whenever a piece is created. stop cancels the animator and tells the view to finish, and
 * detaching the view calls stop too.
 */
package com.taldeza.va.utilities.confetto;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;

public class ConfettiEmitter {
    private final Random random = new Random();
    /**
     * Finished pieces wait here to be reinitialized, which avoids creating new bitmaps-backed
     * pieces.
     */
    private final Queue<ConfettiPiece> recycled = new LinkedList<>();
    /**
     * This same list instance is given to ConfettiView, so the animator callbacks and onDraw see
     * the same contents.
     */
    private final List<ConfettiPiece> active = new ArrayList<>(300);
    private final ConfettiPieceFactory particleFactory;
    private final SpawnArea spawnArea;
    private final ConfettiView view;
    private final ViewGroup container;
    private long startTime;
    private int particleCount;
    private ValueAnimator animator;
    /**
     * Captured from the container's size at construction and passed to each piece in prepare; it
     * is not refreshed later.
     */
    private Rect bounds;
    /**
     * Stored per millisecond. timeStep is milliseconds per piece, so 20 per second becomes 0.02
     * per ms with a timeStep of 50 ms.
     */
    private float emissionRate;
    private float timeStep;
    private long duration;
    private long emitTime;
    private float speedX;
    private float speedXSpread;
    private float speedY;
    private float speedYSpread;
    private int rotation;
    private int rotationSpread;
    private float rotationSpeed;
    private float rotationSpeedSpread;
    /**
     * When null, no rotation limit is set on pieces.
     */
    private Float wobble;
    private Float wobbleSpread;

    ConfettiEmitter(Context context, ConfettiPieceFactory particleFactory, SpawnArea spawnArea, ViewGroup container) {
        this(particleFactory, spawnArea, container, ConfettiView.create(context));
    }

    private ConfettiEmitter(
            ConfettiPieceFactory particleFactory,
            SpawnArea spawnArea,
            ViewGroup container,
            ConfettiView view) {
        this.particleFactory = particleFactory;
        this.spawnArea = spawnArea;
        this.container = container;
        this.view = view;
        view.setParticles(active);
        // Detaching the view from its window stops the animation.
        view.addOnAttachStateChangeListener(new DetachListener());
        startTime = -1;
        bounds = new Rect(0, 0, container.getWidth(), container.getHeight());
    }

    private void addActive(ConfettiPiece piece) {
        active.add(piece);
    }

    private void emit(int emitCount, long time) {
        for (int i = 0; i < emitCount; i++) {
            ConfettiPiece particle = recycled.poll();
            if (particle == null) {
                particle = particleFactory.createPiece(random);
            }
            initParticle(particle, spawnArea, random, time);
            addActive(particle);
        }
    }

    private void attachView() {
        ViewParent parent = view.getParent();
        if (parent == null) {
            // The view is inserted at index 0, so it draws beneath the container's other children.
            // resume then clears the view's finished flag, so onDraw paints again.
            container.addView(view, 0);
        } else if (parent != container) {
            ((ViewGroup)parent).removeView(view);
            container.addView(view, 0);
        }

        view.resume();
    }

    private void reset() {
        // This cancels a previous run and sends every active piece to the recycle queue. Resetting
        // emitTime to 0 makes the next tick start emission fresh.
        if (animator != null) {
            animator.cancel();
        }
        emitTime = 0;
        Iterator<ConfettiPiece> iterator = active.iterator();
        while (iterator.hasNext()) {
            ConfettiPiece particle = iterator.next();
            recycle(particle);
            iterator.remove();
        }
    }

    ConfettiEmitter start() {
        // Order: clear the old run, make sure the view is attached, emit the initial burst at time
        // 0, then start ticking.
        reset();
        attachView();
        emit(particleCount, 0);
        startAnimator();
        return this;
    }

    ConfettiEmitter setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    ConfettiEmitter setEmissionRate(float emissionRate) {
        this.emissionRate = emissionRate / 1000f;
        timeStep = 1 / this.emissionRate;
        return this;
    }

    ConfettiEmitter setRotationRange(int rotation, int rotationSpread) {
        this.rotation = rotation;
        this.rotationSpread = rotationSpread;
        return this;
    }

    ConfettiEmitter setParticleCount(int n) {
        particleCount = n;
        return this;
    }

    ConfettiEmitter setSpeedX(float speedX, float speedXSpread) {
        // Speeds are divided by 1000 to become per-millisecond rates; for example, 500 becomes 0.5
        // per ms.
        this.speedX = speedX / 1000f;
        this.speedXSpread = speedXSpread / 1000f;
        return this;
    }

    ConfettiEmitter setSpeedY(float speedY, float speedYSpread) {
        this.speedY = speedY / 1000f;
        this.speedYSpread = speedYSpread / 1000f;
        return this;
    }

    private void initParticle(ConfettiPiece particle, SpawnArea spawnArea, Random r, long startTime) {
        particle.reset();
        particle.setStartTime(startTime);
        particle.setStartX(spawnArea.randomX(r.nextFloat()));
        particle.setStartY(spawnArea.randomY(r.nextFloat()));
        particle.setVelocityX(randomSpread(speedX, speedXSpread, r));
        particle.setVelocityY(randomSpread(speedY, speedYSpread, r));
        particle.setStartRotation(randomSpread(rotation, rotationSpread, r));
        particle.setAngularAcceleration(randomSpread(rotationSpeed, rotationSpeedSpread, r));
        // When wobble is set, the limit is centered on +wobble or −wobble, chosen at random, with
        // wobbleSpread around it.
        particle.setLimitRotation(wobble == null ? null : randomSpread(
                new Random().nextBoolean() ? wobble : -wobble, wobbleSpread, r));
        particle.setMaxDuration(this.startTime);
        particle.prepare(bounds);
    }

    /**
     * Returns a uniform value in [base − spread, base + spread). For example, base 180 and spread
     * 180 give a value from 0 up to 360.
     */
    private float randomSpread(float base, float spread, Random r) {
        return base + spread * (2 * r.nextFloat() - 1);
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        long millis = animation.getCurrentPlayTime();
        emitForTime(millis);
        updateParticles(millis);
        // The loop stops only when no pieces are active and the duration has passed. With the
        // Long.MAX_VALUE duration set by ConfettiBuilder, it never ends on its own.
        if (active.size() == 0 && millis >= duration) {
            stop();
        } else {
            view.invalidate();
        }
    }

    // Emits a random number of particles proportional to the time elapsed since the last emission
    private void emitForTime(long millis) {
        if (millis < duration) {
            // The first tick only records emitTime. Later ticks emit floor(random × rate ×
            // elapsed) pieces; for example, rate 0.02, elapsed 100 ms and random 0.5 give 1 piece.
            // emitTime advances by count × timeStep rather than jumping to millis, so unused time
            // carries over to later ticks.
            long timeDiff = emitTime == 0 ? 0 : millis - emitTime;
            if (emitTime == 0) {
                emitTime = millis;
            } else {
                int emitCount = (int)(random.nextFloat() * emissionRate * timeDiff);
                if (emitCount > 0) {
                    emitTime += emitCount * timeStep;
                    emit(emitCount, millis);
                }
            }
        }
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
        view.finish();
    }

    private void recycle(ConfettiPiece particle) {
        recycled.add(particle);
    }

    private void startAnimator() {
        // The animated value is unused. The animator only supplies per-frame callbacks and the
        // elapsed play time.
        animator = ValueAnimator.ofInt(0).setDuration(Long.MAX_VALUE);
        animator.addUpdateListener(valueAnimator -> onAnimationUpdate(valueAnimator));
        animator.start();
    }

    private void updateParticles(long currentTime) {
        Iterator<ConfettiPiece> iterator = active.iterator();
        while (iterator.hasNext()) {
            ConfettiPiece particle = iterator.next();
            // A piece whose update returns false is done. iterator.remove takes it out of the list
            // while the loop is still iterating, and the piece is then queued for reuse.
            if (!particle.update(currentTime)) {
                iterator.remove();
                recycle(particle);
            }
        }
    }

    class DetachListener implements View.OnAttachStateChangeListener {

        @Override
        public void onViewAttachedToWindow(View v) {
            // NOP
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            stop();
        }
    }
}
