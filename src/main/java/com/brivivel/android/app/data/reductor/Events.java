/*
 * Keeps a persisted set of event ids. An action creator emits USER_EVENTS_ADD, the reducer adds
 * the id to an immutable Dexx set, and an epic writes that set through the Persister. rehydrate
 * rebuilds the immutable set from a stored java.util.Set, and removeAll resets it to empty.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.github.andrewoma.dexx.collection.HashSet;
import com.github.andrewoma.dexx.collection.Set;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Cursors;
import com.yheriatovych.reductor.Function;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

public interface Events {

  @ActionCreator
  interface UserEventsActions {

    @ActionCreator.Action(ADD_EVENTS)
    Action add(String eventId);

    String ADD_EVENTS = "USER_EVENTS_ADD";
  }

  abstract class UserEventsReducer implements Reducer<Set<String>> {

    public Set<String> add(Set<String> state, String id) {
      // Dexx sets are persistent, so add returns a new set and leaves the old state intact. Adding
      // an id that is already present gives an equal set.
      return state.add(id);
    }

    public static UserEventsReducer create() {
      return (UserEventsReducer) new UserEventsReducerImpl();
    }

    public Set<String> initialState() {
      return HashSet.empty();
    }

    public Set<String> rehydrate(Set<String> state, Persister persister) {
      java.util.Set<String> loaded = persister.load(StorageKeys.USER_EVENTS);
      // When nothing is stored, the state passed in is kept. Otherwise it is replaced by the
      // loaded ids, not merged with them.
      if (loaded != null) {
        state = HashSet.empty();
        for (String item : loaded) {
          state = state.add(item);
        }
      }
      return state;
    }

    public Set<String> removeAll(Set<String> state, Persister persister) {
      return initialState();
    }
  }

  class UserEventsEpics {

    public GlobalAppEpic saveUserEvents(@ForApplication Persister persister) {
      // Watches only the userEvents slice and waits until it has been quiet for five seconds on
      // the io scheduler. It then saves the latest set and emits no actions.
      return (actions, state) -> RxUtils.asObservable(
          Cursors.map(state, (Function<GlobalAppState, Set>) GlobalAppState::userEvents)
      ).debounce(5, TimeUnit.SECONDS, Schedulers.io())
          .doOnNext(userEvents -> {
            persister.save(StorageKeys.USER_EVENTS, userEvents.asSet());
          })
          .switchMap(userEvents -> Observable.empty());
    }
  }
}
