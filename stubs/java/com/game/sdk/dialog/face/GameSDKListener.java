/* Stand-in for the vendor SDK (com.game.sdk, sign-in and billing): not the vendor's code. */
package com.game.sdk.dialog.face;

import com.game.sdk.api.event.GameSwitchXHEvent;

public interface GameSDKListener {

    void onWebSocketHeart(String webSocketMessageBean);

    void onSwitchAccount(boolean gameSwitchEvent);

    void onSwitchXhUser(GameSwitchXHEvent gameSwitchXHEvent);
}
