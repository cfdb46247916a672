package com.example.footprints.client;

public class FootprintData {
    public final double x, y, z;
    public final float yaw;
    public final int color;
    public final int maxAge;
    public final String text;
    public int age;

    public FootprintData(double x, double y, double z, float yaw, int color, int maxAge, String text) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.color = color;
        this.maxAge = maxAge;
        this.text = text;
        this.age = 0;
    }

    // _Returns true if finished (needs removal)_
    public boolean tick() {
        // A mark is removed on the tick its age reaches maxAge, so getAlpha only sees ages below
        // it.
        age++;
        return age >= maxAge;
    }

    // _Appears quickly and slowly disappears at the end_
    public float getAlpha() {
        // With maxAge 200 the mark fades in until tick 16, stays fully visible until 170, then
        // fades out.
        float t = (float) age / maxAge;
        // _Fade in (8%)_
        if (t < 0.08f)
            return t / 0.08f;
        // _Fully visible until 85%_
        if (t < 0.85f)
            return 1.0f;
        // _Fade out (15%)_
        return Math.max(0.0f, 1.0f - (t - 0.85f) / 0.15f);
    }
}
