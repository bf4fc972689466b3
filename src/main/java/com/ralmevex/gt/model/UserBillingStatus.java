package com.ralmevex.gt.model;

/**
 * Model object for a user's billing status returned by the API
 */
public class UserBillingStatus extends StatusResponse {
}
