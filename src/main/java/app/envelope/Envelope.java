package app.envelope;

import message.Header;

/**
 * Pairs a header with a body.
 * @param <T> the type of the body.
 */
public final class Envelope<T>
{
	public final Header header;
	public final T body;
	
	public Envelope(Header header, Object body)
	{
		this.header = header;
		// Unchecked cast; a mismatched body fails only where it is read as T.
		this.body = (T) body;
	}

	/* the string form of the header */
	@Override
	public final String toString() { return header.toString(); }
}
