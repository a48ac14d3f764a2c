/*
 * Drives StateMachine with three states and two Observable2 triggers. Each transition fires only
 * when its trigger notifies while the machine is in the transition's source state. Each move is
 * reported to changeNotifier listeners as a StateChange that carries the from and to ids and the
 * notify payload as its cause.
 */
package com.chinaums.pppay.state;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class StateMachineTest {

    @Test
    public void aNotifiedTransitionMovesOnlyFromItsSourceAndReportsTheChange() {
        // The ids 1, 2 and 3 are what StateChange.from and to carry, as the int comparisons below
        // show.
        State idle = new State(1), paying = new State(2), paid = new State(3);
        Observable2 cardRead = new Observable2(), payAnswered = new Observable2();
        StateMachine machine = new StateMachine();
        machine.initialize(idle);
        machine.addTransition(cardRead, idle, paying);
        machine.addTransition(payAnswered, paying, paid);
        List<State.StateChange> changes = new ArrayList<>();
        machine.changeNotifier.addListener(change -> changes.add((State.StateChange) change));

        // payAnswered's only transition starts from paying, so in idle it is ignored. No change is
        // recorded, which is why the total stays 2.
        payAnswered.notifyListeners("too early");
        assertSame(idle, machine.getCurrentState());

        cardRead.notifyListeners("card");
        payAnswered.notifyListeners("0000");
        assertSame(paid, machine.getCurrentState());
        assertEquals(2, changes.size());
        assertEquals(2, changes.get(1).from);
        assertEquals(3, changes.get(1).to);
        // The cause is the payload passed to notifyListeners.
        assertEquals("0000", changes.get(1).cause);
    }
}
