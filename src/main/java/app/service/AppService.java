package app.service;

/** The service reference that AppServiceHolder holds. */
public class AppService {
}
