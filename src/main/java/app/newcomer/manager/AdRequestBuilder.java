package app.newcomer.manager;

import model.CheckInInfo;

/**
 * Receives the check-in rule of NewcomerManager.fetchRule / checkNewcomer (null when there is none).
 */
public interface AdRequestBuilder {
    void onResult(CheckInInfo info);
}
