/*
 * Checks each account-status flag of StatusAccountModel. It builds models that differ in one field
 * and records which inputs report active. status() fills the fields these rules do not read with
 * fixed values. The loops append each passing code to a string, so one assert covers a whole set
 * of inputs.
 */
package com.fenlaza.pmobile3.model.usso.response;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The account-status rules OptionActivationScreen activates US options on: CAR passed,
 * exempted or excepted; RWS acknowledged as "A" or "Y" (case-sensitive); W-8BEN and e-statements "Y".
 */
public class OptionActivationRulesTest {
    private static StatusAccountModel status(String w8Ben, String car, String rws, String estatement) {
        // Positional constructor: w8Ben, car and rws take the third, fourth and fifth places, and
        // estatement the last; every other argument stays fixed.
        return new StatusAccountModel("", 1, w8Ben, car, rws, false, "", "", "", false, true, estatement);
    }

    @Test
    public void carCountsPassedExemptedOrExceptedOnly() {
        // Of the six codes, only P, E and X pass; N, empty and lowercase p fail.
        assertEquals("PEX", flags("P", "E", "X", "N", "", "p"));
    }

    @Test
    public void rwsCountsAcknowledgedAsAOrYInCapitalsOnly() {
        StringBuilder active = new StringBuilder();
        for (String rws : new String[] {"A", "Y", "N", "", "a", "y"}) {
            // The other three fields hold passing values, so only rws can make isRwsActive false
            // here.
            if (status("Y", "P", rws, "Y").isRwsActive()) active.append(rws);
        }
        assertEquals("AY", active.toString());
    }

    @Test
    public void w8BenAndEStatementsOnlyWhenY() {
        StatusAccountModel no = status("N", "P", "Y", "N");
        StatusAccountModel yes = status("Y", "P", "Y", "Y");
        // Joining the four booleans into one string shows every mismatch in a single failure
        // message.
        assertEquals("false false true true", no.isW8BenActive() + " " + no.isEstatementStatusActive() + " "
                + yes.isW8BenActive() + " " + yes.isEstatementStatusActive());
    }

    private static String flags(String... cars) {
        StringBuilder active = new StringBuilder();
        // w8Ben, rws and estatement are fixed at "Y", so only the car code decides isCarActive.
        for (String car : cars) if (status("Y", car, "Y", "Y").isCarActive()) active.append(car);
        return active.toString();
    }
}
