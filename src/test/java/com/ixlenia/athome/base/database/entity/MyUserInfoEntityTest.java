package com.ixlenia.athome.base.database.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ixlenia.athome.AppTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Unit rules of the diet survey: weights in kg become lb once (one decimal, kept within 88-560 lb) before the targets are computed. */
@RunWith(AppTestRunner.class)
public class MyUserInfoEntityTest {

    @Test
    public void kgWeightsBecomeLbOnceWithinTheLbRange() {
        MyUserInfoEntity user = new MyUserInfoEntity();
        user.setWeight(70);
        user.setWeightUnit(0);
        user.convertWeightUnit();
        assertEquals(154.3, user.getWeight(), 0.0);
        assertEquals(1, user.getWeightUnit());
        user.convertWeightUnit();                       // already lb: unchanged
        assertEquals(154.3, user.getWeight(), 0.0);

        user.setHeight(300);
        user.setHeightUnit(0);
        user.convertHeightUnit();
        assertEquals(560.0, user.getHeight(), 0.0);     // 661.4 lb: clamped
        user.setHeight(30);
        user.setHeightUnit(0);
        user.convertHeightUnit();
        assertEquals(88.0, user.getHeight(), 0.0);      // 66.1 lb: raised to the floor
    }

    @Test
    public void aWeightThatCannotBeFormattedIsLeftInItsUnit() {
        MyUserInfoEntity user = new MyUserInfoEntity();
        user.setWeight(Double.NaN);
        user.setWeightUnit(0);
        assertThrows(NumberFormatException.class, user::convertWeightUnit);
        assertEquals(0, user.getWeightUnit());
    }
}
