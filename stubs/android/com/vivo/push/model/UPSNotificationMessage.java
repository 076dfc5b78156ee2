// Stand-in for the vivo push SDK's UPSNotificationMessage: a clicked notification (the app reads nothing from it).
package com.vivo.push.model;

/**
 * Empty here; vivo's version carries the notification's title, content and params.
 */
public class UPSNotificationMessage {
}
