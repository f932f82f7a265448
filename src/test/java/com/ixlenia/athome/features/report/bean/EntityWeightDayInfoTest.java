package com.ixlenia.athome.features.report.bean;

import static org.junit.Assert.assertEquals;

import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;
import com.ixlenia.athome.base.templatemodel.UserProViewModel;
import com.ixlenia.athome.AppTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Unit rules: weights are shown in the user's unit (kg 40-250, lb 88-560); a target stays below the current weight. */
@RunWith(AppTestRunner.class)
public class EntityWeightDayInfoTest {

    @Test
    public void weightsConvertToTheShownUnitWithinItsRange() {
        assertEquals(100.0, weight(220.46, 1, true), 0.01);   // lb -> kg
        assertEquals(220.5, weight(100, 0, false), 0.0);      // kg -> lb, one decimal
        assertEquals(72.5, weight(72.5, 0, true), 0.0);       // already kg
        assertEquals(250.0, weight(700, 1, true), 0.0);       // clamped to the kg range
        assertEquals(88.0, weight(20, 0, false), 0.0);        // clamped to the lb range
    }

    @Test
    public void targetWeightIsKeptBelowTheCurrentWeight() {
        assertEquals(160.0, target(170, 180, 0), 0.0);
        assertEquals(40.0, target(45, 60, 0), 0.0);
        assertEquals(89.0, target(100, 120, 1), 0.0);
        assertEquals(88.0, target(90, 120, 1), 0.0);
        assertEquals(60.0, target(70, 60, 0), 0.0);           // already below: unchanged
    }

    private static double weight(double raw, int unit, boolean metric) {
        EntityWeightDayInfo info = new EntityWeightDayInfo();
        info.weightRaw = raw;
        info.unit = unit;
        info.normalizeWeight(metric);
        return info.weightConverted;
    }

    private static double target(double current, double target, int unit) {
        MyUserInfoEntity user = new MyUserInfoEntity();
        user.setHeight(current);
        user.setWeight(target);
        user.setHeightUnit(unit);
        UserProViewModel.Companion.getInstance().clampWeightAndSave(user);
        return user.getWeight();
    }
}
