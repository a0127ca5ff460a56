/*
 * Wraps a snapshot in status -3 as a block-complete message that keeps the original and reports
 * status 4 itself; a snapshot in any other status makes the constructor throw
 * IllegalArgumentException.
 */
package com.vallaria.ad;

public interface BlockCompleteMessage {

  MessageSnapshot getOrigin();

  final class BlockCompleteMessageImpl extends MessageSnapshot
      implements BlockCompleteMessage {

    public final MessageSnapshot origin;

    public BlockCompleteMessageImpl(MessageSnapshot snapshot) {
      super(snapshot.getId());

      if (snapshot.getStatus() != -3) {
        throw new IllegalArgumentException(FormatUtil
            .formatString(
                "can't create the block complete message for id[%d], status[%d]",
                snapshot.getId(), snapshot.getStatus()));
      }
      origin = snapshot;
    }

    @Override
    public MessageSnapshot getOrigin() {
      return origin;
    }

    @Override
    public byte getStatus() {
      return 4;
    }
  }
}
