/*
 * Tracks a current state and moves it along transitions triggered by Observable2 notifications.
 * addTransition records a source and target pair and subscribes to the given observable. On each
 * notification the machine moves to the target if it is currently in the source, then publishes a
 * State.StateChange on changeNotifier. States are compared by id throughout. initialize or
 * setState must run before any subscribed observable notifies, because the listener reads the
 * current state's id.
 */
package com.chinaums.pppay.state;

import java.util.ArrayList;
import java.util.ListIterator;

final public class StateMachine {

  /// MARK: Field Members

  public Observable2 changeNotifier = new Observable2();

  private State currentState = null;
  private boolean initialized = false;
  private ArrayList<State> registeredStates = new ArrayList<State>();
  private ArrayList<Transition> transitions = new ArrayList<Transition>();


  /// MARK: Public Method Members

  public final State getCurrentState() {
    return currentState;
  }

  public final void initialize(State startingState) {
    // Only the first call takes effect; setState, by contrast, always overwrites the state and
    // publishes no change.
    if (!initialized) {
      this.currentState = startingState;
      initialized = true;
    }
  }

  public final void addTransition(Observable2 obs, final State st1, final State st2) {
    // A pair already present by id adds neither a second record nor a second listener, so
    // repeating the call with another observable has no effect.
    if (!hasTransition(st1, st2)) {
      transitions.add(new Transition(st1, st2));
      obs.addListener(new Observable2.Listener() {
        @Override
        public final void onNotify(Object object) {
          // this will get called everytime "obs" notify its listeners
          if (currentState.getId() == st2.getId()) {
            return;
          }

          if (currentState.getId() == st1.getId()
              && StateMachine.this.hasTransition(st1, st2)) {
            StateMachine.this.currentState = st2;
            State.StateChange change = new State.StateChange(st1.getId(), st2.getId(), object);
            // The notification's object travels with the change, so changeNotifier listeners see
            // the state pair and the triggering payload.
            changeNotifier.notifyListeners(change);
          }
        }
      });
    }
  }

  public final void registerState(State state) {
    if (registeredStates.indexOf(state) < 0) {
      registeredStates.add(state);
    }
  }

  public final void setState(State state) {
    this.currentState = state;
  }


  /// MARK: Private Method Members

  private boolean hasTransition(State source, State target) {
    for (ListIterator<Transition> i = transitions.listIterator(); i.hasNext(); ) {
      Transition trans = i.next();
      if (trans.source.getId() == source.getId() && trans.target.getId() == target.getId()) {
        return true;
      }
    }

    return false;
  }


  /// MARK: Internal Type Members

  final private class Transition {

    public State source;
    public State target;

    public Transition(State src, State tar) {
      this.source = src;
      this.target = tar;
    }

  }

}
