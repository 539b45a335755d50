/*
 * Receives Socket.IO events and routes each one to a static stream on SocketClient, choosing the
 * route by the event type fixed in its constructor. Ten shared singleton instances, one per event,
 * are exposed so each can be registered on its own socket event. Every case logs the raw payload
 * through Timber. Most cases then parse args[0].toString() with Gson into a model class and post
 * the result; CHALLENGE_SEND_REQUEST and CHALLENGE_REQUEST_ACTION only log.
 */
package unnamed;

import app.challenges.socket.PlayersReady;
import app.leaderboard.api.LeaderBoardItem;
import app.di.data.db.NewRequestReceived;
import app.di.data.db.OnlineFriend;
import app.di.data.db.OnlineFriendList;
import app.di.data.db.RequestActionUpdate;
import app.di.data.db.SocketClient;

import com.google.gson.Gson;

import io.socket.emitter.Emitter;

public final class MasterEventDispatcher implements Emitter.Listener {
    /**
     * Each singleton's number selects its case in call; for example, onlineFriends is 1 and posts
     * an OnlineFriendList.
     */
    public static final MasterEventDispatcher challengeRequestUpdate = new MasterEventDispatcher(0);
    public static final MasterEventDispatcher onlineFriends = new MasterEventDispatcher(1);
    public static final MasterEventDispatcher userUpdate = new MasterEventDispatcher(2);
    public static final MasterEventDispatcher newFriendUpdate = new MasterEventDispatcher(3);
    public static final MasterEventDispatcher removeFriendUpdate = new MasterEventDispatcher(4);
    public static final MasterEventDispatcher challengeSendRequest = new MasterEventDispatcher(5);
    public static final MasterEventDispatcher challengeNewRequestReceived = new MasterEventDispatcher(6);
    public static final MasterEventDispatcher challengeRequestResponse = new MasterEventDispatcher(7);
    public static final MasterEventDispatcher challengeRequestAction = new MasterEventDispatcher(8);
    public static final MasterEventDispatcher challengeReady = new MasterEventDispatcher(9);
    /**
     * Fixed at construction; values outside 0 to 9 make every call throw NullPointerException.
     */
    public final int eventType;

    public MasterEventDispatcher(int eventType) {
        this.eventType = eventType;
    }

    /**
     * Every case reads args[0], so an event with no arguments throws
     * ArrayIndexOutOfBoundsException. A null first argument only fails in the parsing cases, at
     * toString().
     */
    @Override
    public final void call(Object[] args) {

        switch (eventType) {

            case 0: {

                timber.log.Timber.d("masterEvent CHALLENGE_REQUEST_UPDATE  " + args[0]);
                // A new Gson is created for each event, and the payload's JSON text is mapped onto
                // RequestActionUpdate.
                RequestActionUpdate requestActionUpdate = new Gson().fromJson(args[0].toString(), RequestActionUpdate.class);

                    SocketClient socketClient = SocketClient.INSTANCE;

                    // Both challenge request updates and challenge request responses (case 7) post
                    // to challengeUpdateEvents, so observers of that stream receive both kinds.
                    SocketClient.challengeUpdateEvents.postValue(requestActionUpdate);

                return;
            }
            case 1: {

                timber.log.Timber.d("masterEvent ONLINE_FRIENDS  " + args[0]);
                OnlineFriendList onlineFriendList = new Gson().fromJson(args[0].toString(), OnlineFriendList.class);

                    SocketClient socketClient2 = SocketClient.INSTANCE;

                    // The parsed OnlineFriendList goes to userUpdateEvents, while a single user
                    // update (case 2) goes to connectEvents.
                    SocketClient.userUpdateEvents.postValue(onlineFriendList);

                return;
            }
            case 2: {

                timber.log.Timber.d("masterEvent USER_UPDATE  " + args[0]);
                OnlineFriend onlineFriend = new Gson().fromJson(args[0].toString(), OnlineFriend.class);

                    SocketClient socketClient4 = SocketClient.INSTANCE;

                    SocketClient.connectEvents.postValue(onlineFriend);

                return;
            }
            case 3: {

                timber.log.Timber.d("masterEvent NEW_FRIEND_UPDATE  " + args[0]);
                OnlineFriend onlineFriend = new Gson().fromJson(args[0].toString(), OnlineFriend.class);

                    SocketClient socketClient5 = SocketClient.INSTANCE;

                    // Parsed into the same OnlineFriend model as a user update, but posted on
                    // newFriendEvents.
                    SocketClient.newFriendEvents.postValue(onlineFriend);

                return;
            }
            case 4: {

                timber.log.Timber.d("masterEvent REMOVE_FRIEND_UPDATE  " + args[0]);
                LeaderBoardItem leaderBoardItem = new Gson().fromJson(args[0].toString(), LeaderBoardItem.class);

                    SocketClient socketClient6 = SocketClient.INSTANCE;

                    // Only the user id of the parsed LeaderBoardItem is posted, on tokenEvents;
                    // the rest of the payload is dropped.
                    SocketClient.tokenEvents.postValue(leaderBoardItem.getUserId());

                return;
            }
            case 5: {

                timber.log.Timber.d("masterEvent CHALLENGE_SEND_REQUEST  " + args[0]);

                // Logged only; nothing is parsed or posted.
                return;
            }
            case 6: {

                timber.log.Timber.d("masterEvent CHALLENGE_NEW_REQUEST_RECEIVED " + args[0]);
                NewRequestReceived newRequestReceived = new Gson().fromJson(args[0].toString(), NewRequestReceived.class);
                SocketClient socketClient = SocketClient.INSTANCE;
                // A new incoming challenge request is parsed into NewRequestReceived and posted on
                // challengeEvents.
                SocketClient.challengeEvents.postValue(newRequestReceived);

                return;
            }
            case 7: {


                timber.log.Timber.d("masterEvent CHALLENGE_REQUEST_RESPONSE " + args[0]);
                RequestActionUpdate requestActionUpdate2 = new Gson().fromJson(args[0].toString(), RequestActionUpdate.class);
                SocketClient socketClient7 = SocketClient.INSTANCE;
                SocketClient.challengeUpdateEvents.postValue(requestActionUpdate2);
                return;
            }
            case 8: {

                timber.log.Timber.d("masterEvent CHALLENGE_REQUEST_ACTION " + args[0]);
                // Logged only, like CHALLENGE_SEND_REQUEST.
                return;
            }
            case 9: {

                timber.log.Timber.d("masterEvent CHALLENGE_READY  " + args[0]);
                PlayersReady playersReady = new Gson().fromJson(args[0].toString(), PlayersReady.class);
                SocketClient socketClient8 = SocketClient.INSTANCE;
                // PlayersReady is posted on challengeRequestEvents, not on challengeEvents.
                SocketClient.challengeRequestEvents.postValue(playersReady);
                return;
            }
            default:
                throw null;
        }
    }
}
