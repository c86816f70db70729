/*
 * Wraps one AppService reference in a final field so it can be handed around as a single object.
 */
package app.model;

import app.service.AppService;

public class AppServiceHolder {

    public final AppService appService;

    public AppServiceHolder(AppService appService) {
        this.appService = appService;
    }
}
