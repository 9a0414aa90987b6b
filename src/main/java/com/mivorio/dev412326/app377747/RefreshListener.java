package com.mivorio.dev412326.app377747;

/**
 * Receives a request to refresh the screen's content.
 */
interface RefreshListener {
    void onRefresh();
}
