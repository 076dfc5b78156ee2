/*
 * Reads entity classes from JSON strings with Gson and asserts the rules their methods derive from
 * the fields. These are the gating flags on Application, selection toggling and ordering on
 * BasketGroup, and the text fallbacks on CarInfo and EpcPartSearchItem. No Android runtime or
 * server is involved, so these run as plain JUnit tests.
 */
package com.solmeren.merchant.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The state rules that the entities carry, on objects read from JSON as the app reads them. */
public class EntityRulesTest {
    /**
     * One default Gson shared by every test; it holds no per-test state.
     */
    private final Gson gson = new Gson();

    @Test
    public void applicationStateGatesTrialAndB2B() {
        // With isValidate false, the trial is open and B2B is closed. The validated object, which
        // also has passport set, shows the reverse.
        Application trial = gson.fromJson("{\"drawtrial\":true,\"isValidate\":false}", Application.class);
        assertTrue(trial.canDrawtrial());
        assertFalse(trial.enableB2B());
        Application validated = gson.fromJson("{\"drawtrial\":true,\"isValidate\":true,\"passport\":true}", Application.class);
        assertFalse(validated.canDrawtrial());
        assertTrue(validated.enableB2B());
    }

    @Test
    public void basketGroupSelectsAllAsAToggleAndSortsNewestFirst() {
        BasketGroup group = gson.fromJson("{\"name\":\"a\",\"parts\":[{\"id\":1},{\"id\":2}]}", BasketGroup.class);
        // The parts' selected field is set directly, leaving one of the two parts selected.
        group.getParts().get(0).selected = true;
        assertFalse(group.isAllSelected());
        // selectAll is a toggle: with some parts unselected it selects all, and called again with
        // all selected it clears every selection.
        group.selectAll();
        assertTrue(group.isAllSelected());
        group.selectAll();
        assertEquals(0, group.getSelected().size());

        BasketGroup older = gson.fromJson("{\"name\":\"old\",\"parts\":[{\"createTime\":\"2024-01-01 10:00:00\"}]}", BasketGroup.class);
        BasketGroup newer = gson.fromJson("{\"name\":\"new\",\"parts\":[{\"createTime\":\"2024-02-01 10:00:00\"}]}", BasketGroup.class);
        List<BasketGroup> groups = new ArrayList<>(Arrays.asList(older, newer));
        // Uses BasketGroup's natural order, which puts the group whose part has the later
        // createTime first.
        Collections.sort(groups);
        assertEquals("new", groups.get(0).getName());
    }

    @Test
    public void carAndSearchTextsFallBackInOrder() {
        // getDesc prefers fullName, then name, then description, taking the first that is present.
        assertEquals("Full", gson.fromJson("{\"fullName\":\"Full\",\"name\":\"N\"}", CarInfo.class).getDesc());
        assertEquals("N", gson.fromJson("{\"name\":\"N\",\"description\":\"D\"}", CarInfo.class).getDesc());
        assertEquals("D", gson.fromJson("{\"description\":\"D\"}", CarInfo.class).getDesc());

        EpcPartSearchItem hit = gson.fromJson("{\"highLightField\":\"partCode\",\"highLightText\":\"<b>12</b>3\",\"partCode\":\"123\"}", EpcPartSearchItem.class);
        // The highlight text is used only when highLightField is partCode, with its b tags turned
        // into a coloured font tag. For any other field the plain partCode is shown.
        assertEquals("<font color='#EE3442'>12</font>3", hit.getShowPartCode());
        EpcPartSearchItem plain = gson.fromJson("{\"highLightField\":\"partName\",\"highLightText\":\"<b>x</b>\",\"partCode\":\"123\"}", EpcPartSearchItem.class);
        assertEquals("123", plain.getShowPartCode());
    }
}
