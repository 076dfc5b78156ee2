/*
 * Pairs two integer counters, score and vin, in a plain bean with getters and setters and no other
 * logic.
 */
package com.solmeren.merchant.entity;

public class ScoreVin {

    private int score;
    private int vin;

    public int getScore() {
        return score;
    }

    public int getVin() {
        return vin;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setVin(int vin) {
        this.vin = vin;
    }
}
