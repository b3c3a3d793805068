/*
 * Holds a text string and two boxed Double values, each null until its setter runs and each set
 * independently. Callers must null-check the doubles before unboxing them.
 */
package com.ralsatra.waimai.model;

public class ValueTriple {

    private String text;
    private Double firstValue;
    private Double secondValue;

    public String getText() {
        return text;
    }

    public Double getFirstValue() {
        return firstValue;
    }

    public Double getSecondValue() {
        return secondValue;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setFirstValue(Double firstValue) {
        this.firstValue = firstValue;
    }

    public void setSecondValue(Double secondValue) {
        this.secondValue = secondValue;
    }
}
