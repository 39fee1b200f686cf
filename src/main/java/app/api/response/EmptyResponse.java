package app.api.response;

/**
 * Response type without any fields.
 */
public class EmptyResponse {
    
}
