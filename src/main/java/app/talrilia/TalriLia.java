/*
 * Defines a nested family of record messages: a LogGroupList holds LogGroups, each LogGroup holds
 * Log2 entries, LogTags and three optional text fields, and each Log2 holds a required time plus a
 * list of required key/value LogContent pairs. Each message comes from either a parsing
 * constructor that loops over input tags or a nested Builder whose T() or build() copies its state
 * into a new message. K2 writes a message back out and A0 gives its cached size. Descriptors and
 * field accessor tables are looked up by position in the static block at the end of the outer
 * class, and every message class reads them through the outer getters.
 */
package app.talrilia;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import x3.a2_2;
import x3.e0_2;
import x3.e1_2;
import x3.g0_2;
import x3.g1_2;
import x3.g4_2;
import x3.g6_2;
import x3.h3_2;
import x3.i2_2;
import x3.j2_2;
import x3.l0_2;
import x3.n3_2;
import x3.q4_2;
import x3.z_2;

/**
 * Holds the file-level descriptor, one descriptor and accessor table per message, and the message
 * classes themselves. The final descriptor fields are assigned in the static block at the bottom
 * of the class, so the first call to any getter here runs that block first, after the field
 * initializer for descriptor above it.
 */
public final class TalriLia {
  /**
   * Forwards to registerAllExtensions, whose body is empty, so neither method adds anything to the
   * registry it is given.
   */
  public static void registerAllExtensionsLite(
      e1_2 registry) {
    registerAllExtensions(registry);
  }

  public static void registerAllExtensions(
      g1_2 registry) {
  }

  // Message types are read from the file descriptor by index:
  // 0 = Log, 1 = LogTag, 2 = LogGroup, 3 = LogGroupList.
  public static l0_2.h_2 descriptor = l0_2.h_2.I(new String[]{""},
      new l0_2.h_2[0]);
  /**
   * The five descriptor and accessor-table pairs below are final and are assigned only in the
   * closing static block, in the order Log, LogContent, LogTag, LogGroup, LogGroupList; the nested
   * LogContent descriptor is read from logDescriptor rather than from the file descriptor.
   */
  public static final l0_2.b_2
    logDescriptor;
  public static final
    a2_2.h_2
      logFieldAccessorTable;
  public static final l0_2.b_2
    logContentDescriptor;
  public static final
    a2_2.h_2
      logContentFieldAccessorTable;
  public static final l0_2.b_2
    logTagDescriptor;
  public static final
    a2_2.h_2
      logTagFieldAccessorTable;
  public static final l0_2.b_2
    logGroupDescriptor;
  public static final
    a2_2.h_2
      logGroupFieldAccessorTable;
  public static final l0_2.b_2
    logGroupListDescriptor;
  public static final
    a2_2.h_2
      logGroupListFieldAccessorTable;

  /**
   * Plain getters over the static fields; each message's getDescriptor and R9 go through these
   * rather than reading the fields, so class initialization of the outer class is triggered from
   * any message class.
   */
  public static l0_2.b_2 getLogDescriptor() {
    return logDescriptor;
  }

  public static a2_2.h_2 getLogFieldAccessorTable() {
    return logFieldAccessorTable;
  }

  public static l0_2.b_2 getLogContentDescriptor() {
    return logContentDescriptor;
  }

  public static l0_2.b_2 getLogTagDescriptor() {
    return logTagDescriptor;
  }

  public static a2_2.h_2 getLogTagFieldAccessorTable() {
    return logTagFieldAccessorTable;
  }

  public static a2_2.h_2 getLogContentFieldAccessorTable() {
    return logContentFieldAccessorTable;
  }

  public static l0_2.b_2 getLogGroupDescriptor() {
    return logGroupDescriptor;
  }

  public static a2_2.h_2 getLogGroupFieldAccessorTable() {
    return logGroupFieldAccessorTable;
  }

  public static l0_2.b_2 getLogGroupListDescriptor() {
    return logGroupListDescriptor;
  }

  public static a2_2.h_2 getLogGroupListFieldAccessorTable() {
    return logGroupListFieldAccessorTable;
  }

  /**
   * Returns the file-level descriptor from which the static block takes the message descriptors by
   * index through x().
   */
  public static l0_2.h_2 getDescriptor() {
    return descriptor;
  }

  /**
   * Read-only view shared by Log2 and Log2.Builder, so code that only inspects time and contents
   * can accept a finished message or a builder; the OrBuilder list methods let a builder expose
   * entries that may still be nested builders.
   */
  public interface LogOrBuilder extends
      n3_2 {
    long getTime();
    boolean hasTime();
    List<Log2.LogContent> 
        getContentsList();

    Log2.LogContent getContents(int index);

    int getContentsCount();
    List<? extends Log2.LogContentOrBuilder> 
        getContentsOrBuilderList();

    Log2.LogContentOrBuilder getContentsOrBuilder(
        int index);
  }

  /**
   * Single log record: an optional-on-the-wire but required-for-build time plus an ordered list of
   * LogContent pairs, with the lists and presence bits kept as described on its fields.
   */
  public static final class Log2 extends
      a2_2 implements
      LogOrBuilder {
    public static final long serialVersionUID = 0L;
    /**
     * Used by Builder.T(), which then assigns time_, contents_ and bitField0_ on the new object
     * directly.
     */
    public Log2(a2_2.b_2<?> builder) {
      super(builder);
    }
    /**
     * Starts with the shared empty list; DEFAULT_INSTANCE, ka and the parsing constructor (through
     * this()) all begin from this state, so contents_ is never null after construction.
     */
    public Log2() {
      contents_ = Collections.emptyList();
    }
    /**
     * Returns c_3, which the parsing constructor builds from its unknownFields collector and which
     * K2, A0, equals and hashCode all take into account.
     */
    @Override
    public final g6_2
    Y7() {
      return this.c_3;
    }
    /**
     * Reads fields from input until a zero tag or until pa reports false, filling time_ and
     * contents_ in place; the object may be left partly filled when an exception escapes.
     */
    public Log2(
        e0_2 input,
        g1_2 extensionRegistry) throws j2_2 {
      this();
      // The registry is checked before any input is read, so a null registry fails without
      // consuming anything.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Local bit 0x2 records that contents_ has been replaced by a fresh ArrayList in this parse;
      // it is separate from bitField0_, which records only whether time was seen.
      int mutable_bitField0_ = 0;
      g6_2.b_2 unknownFields =
          g6_2.j9();
      try {
        boolean done = false;
        while (!done) {
          // Z() yields the next tag; the switch dispatches on it, and the position of the default
          // branch inside the switch has no effect on which case is chosen.
          int tag = input.Z();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags with no matching case are handed to pa together with the unknownFields
            // collector; a false result stops the loop just like a zero tag.
            default: {
              if (!pa(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Sets the time presence bit and reads the value; if the time tag appears twice, the
            // later value overwrites the earlier one while the bit stays set.
            case 8: {
              this.bitField0_ |= 0x00000001;
              this.time_ = input.H();
              break;
            }
            // On the first content entry the shared empty list is swapped for a new ArrayList,
            // because the empty list rejects add; later entries append, so contents keep the order
            // in which they appear in the input.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                contents_ = new ArrayList<LogContent>();
                mutable_bitField0_ |= 0x00000002;
              }
              contents_.add(
                  input.I(LogContent.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (j2_2 e) {
        // A parse failure is rethrown after this partly filled message is passed to e.l; Builder.W
        // later reads a message back with e.b() and merges it, so partial data is not lost.
        throw e.l(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped into j2_2 the same way, so callers of this constructor
        // only need to handle the one declared exception type.
        throw new j2_2(
            e).l(this);
      } finally {
        // Runs on success and on failure: a list allocated during the parse is wrapped
        // unmodifiable, c_3 is built and W9 is called. When no content entry was read, contents_
        // is still the shared empty list and needs no wrapping.
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          contents_ = Collections.unmodifiableList(contents_);
        }
        this.c_3 = unknownFields.build();
        W9();
      }
    }
    public static final l0_2.b_2
        getDescriptor() {
      return TalriLia.getLogDescriptor();
    }

    /**
     * Resolves the outer accessor table against Log2 and its Builder through d, so reflective
     * field access uses the names listed in the static block ("Time", "Contents").
     */
    @Override
    public a2_2.h_2
        R9() {
      return TalriLia.getLogFieldAccessorTable()
          .d(
              TalriLia.Log2.class, TalriLia.Log2.Builder.class);
    }

    /**
     * Only bit 0x1 is used on the message, meaning time was present; the builder uses a second bit
     * for list ownership that is never copied here.
     */
    public int bitField0_;
    public static final int TIME_FIELD_NUMBER = 1;
    /**
     * Defaults to 0L; hasTime, not the value, distinguishes an absent time from one explicitly set
     * to zero.
     */
    public long time_;
    @Override
    public boolean hasTime() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public long getTime() {
      return time_;
    }

    public static final int CONTENTS_FIELD_NUMBER = 2;
    /**
     * When filled by the parsing constructor or by T(), this list is either the shared empty list
     * or an unmodifiable wrapper, so the list getters below can hand it out directly without
     * callers being able to add to it.
     */
    public List<LogContent> contents_;
    @Override
    public List<LogContent> getContentsList() {
      return contents_;
    }
    @Override
    public List<? extends LogContentOrBuilder> 
        getContentsOrBuilderList() {
      return contents_;
    }
    @Override
    public int getContentsCount() {
      return contents_.size();
    }
    @Override
    public LogContent getContents(int index) {
      return contents_.get(index);
    }
    @Override
    public LogContentOrBuilder getContentsOrBuilder(
        int index) {
      return contents_.get(index);
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 0 means false and 1 means true; once 0 or
     * 1 is stored, later calls return it without rechecking.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Time is required: a Log2 parsed from input without a time tag reports false here even
      // though parsing itself succeeded.
      if (!hasTime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Each nested LogContent must also be initialized; for example, one entry with a key but no
      // value makes the whole Log2 report false and caches 0.
      for (int i = 0; i < getContentsCount(); i++) {
        if (!getContents(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes time under field 1 only when its bit is set, then each content entry under field 2 in
     * list order, then c_3, matching the order A0 counts.
     */
    @Override
    public void K2(g0_2 output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.C(1, time_);
      }
      for (int i = 0; i < contents_.size(); i++) {
        output.L1(2, contents_.get(i));
      }
      c_3.K2(output);
    }

    /**
     * Returns the cached size in b_5 when it is not -1; otherwise sums the same parts K2 writes,
     * stores the total and returns it.
     */
    @Override
    public int A0() {
      int size = b_5;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += g0_2
          .y0(1, time_);
      }
      for (int i = 0; i < contents_.size(); i++) {
        size += g0_2
          .F0(2, contents_.get(i));
      }
      size += c_3.A0();
      b_5 = size;
      return size;
    }

    /**
     * Identity short-cuts to true; a non-Log2 falls back to super.equals. Time is compared only
     * when both sides have it, so two messages without time but with different stale time_ values
     * still compare equal on that field.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Log2)) {
        return super.equals(obj);
      }
      Log2 other = (Log2) obj;

      if (hasTime() != other.hasTime()) return false;
      if (hasTime()) {
        if (getTime()
            != other.getTime()) return false;
      }
      if (!getContentsList()
          .equals(other.getContentsList())) return false;
      if (!c_3.equals(other.c_3)) return false;
      return true;
    }

    /**
     * The hash is cached in a_5, with 0 meaning not yet computed; a hash that happens to come out
     * as 0 is therefore recomputed on every call.
     */
    @Override
    public int hashCode() {
      if (a_5 != 0) return a_5;
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // A present time mixes in the field number and then i2_2.s of the value, so a message with
      // time set to 0 hashes differently from one with no time.
      if (hasTime()) {
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + i2_2.s(
            getTime());
      }
      // An empty contents list contributes nothing, which matches equals, where two empty lists
      // compare equal.
      if (getContentsCount() > 0) {
        hash = (37 * hash) + CONTENTS_FIELD_NUMBER;
        hash = (53 * hash) + getContentsList().hashCode();
      }
      hash = (29 * hash) + c_3.hashCode();
      a_5 = hash;
      return hash;
    }

    /**
     * Every parseFrom overload passes PARSER either to one of its own methods or to a static
     * helper on a2_2, chosen by input type; all of them end up in the parsing constructor.
     */
    public static Log2 parseFrom(
        ByteBuffer data)
        throws j2_2 {
      return PARSER.x(data);
    }
    public static Log2 parseFrom(
        ByteBuffer data,
        g1_2 extensionRegistry)
        throws j2_2 {
      return PARSER.j(data, extensionRegistry);
    }
    public static Log2 parseFrom(z_2 data)
        throws j2_2 {
      return PARSER.n(data);
    }
    public static Log2 parseFrom(
        z_2 data,
        g1_2 extensionRegistry)
        throws j2_2 {
      return PARSER.v(data, extensionRegistry);
    }
    public static Log2 parseFrom(byte[] data)
        throws j2_2 {
      return PARSER.a(data);
    }
    public static Log2 parseFrom(
        byte[] data,
        g1_2 extensionRegistry)
        throws j2_2 {
      return PARSER.d(data, extensionRegistry);
    }
    public static Log2 parseFrom(InputStream input)
        throws IOException {
      return a2_2
          .na(PARSER, input);
    }
    public static Log2 parseFrom(
        InputStream input,
        g1_2 extensionRegistry)
        throws IOException {
      return a2_2
          .oa(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited variants also go through a2_2 with PARSER; the two overloads differ only in
     * whether a registry is passed along.
     */
    public static Log2 parseDelimitedFrom(InputStream input)
        throws IOException {
      return a2_2
          .ra(PARSER, input);
    }
    public static Log2 parseDelimitedFrom(
        InputStream input,
        g1_2 extensionRegistry)
        throws IOException {
      return a2_2
          .sa(PARSER, input, extensionRegistry);
    }
    public static Log2 parseFrom(e0_2 input)
        throws IOException {
      return a2_2
          .ta(PARSER, input);
    }
    public static Log2 parseFrom(
        e0_2 input,
        g1_2 extensionRegistry)
        throws IOException {
      return a2_2
          .ua(PARSER, input, extensionRegistry);
    }

    /**
     * B() and newBuilder() both start from DEFAULT_INSTANCE.z(), which for the default instance is
     * an empty Builder.
     */
    @Override
    public Builder B() {
      return newBuilder();
    }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.z();
    }
    /**
     * Copies the prototype's fields into a new builder through mergeFrom, so a default-instance
     * prototype yields an empty builder.
     */
    public static Builder newBuilder(Log2 prototype) {
      return DEFAULT_INSTANCE.z().mergeFrom(prototype);
    }
    /**
     * For the default instance a fresh Builder suffices; for any other instance the new Builder
     * merges this message, sharing its lists until the builder first modifies them.
     */
    @Override
    public Builder z() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to the given parent; the parent is handed to the superclass
     * constructor.
     */
    @Override
    public Builder ha(
        a2_2.c parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Returns a new empty Log2 whatever argument is passed.
     */
    @Override
    public Object ka(a2_2.i_2 unused) {
      return new Log2();
    }

    /**
     * Mutable counterpart of Log2. Contents live either in contents_ (list mode) or in
     * contentsBuilder_ (field-builder mode), and every list accessor branches on which one is in
     * use.
     */
    public static final class Builder extends
        a2_2.b_2<Builder> implements
        LogOrBuilder {
      public static final l0_2.b_2
          getDescriptor() {
        return TalriLia.getLogDescriptor();
      }

      @Override
      public a2_2.h_2
          Y9() {
        return TalriLia.getLogFieldAccessorTable()
            .d(
                TalriLia.Log2.class, TalriLia.Log2.Builder.class);
      }

      /**
       * Both constructors call maybeForceBuilderInitialization, so the mode is decided at
       * construction when a2_2.e_3 is set.
       */
      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          a2_2.c parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the static flag a2_2.e_3 is true, contents are moved into field-builder mode right
       * away instead of waiting for the first call that needs nested builders.
       */
      private void maybeForceBuilderInitialization() {
        if (a2_2.e_3) {
          getContentsFieldBuilder();
        }
      }
      /**
       * Resets time and contents. In list mode both bit 0x1 and the ownership bit 0x2 are cleared,
       * because contents_ is again the shared empty list; in field-builder mode only bit 0x1 is
       * cleared and contentsBuilder_.h() is called instead.
       */
      @Override
      public Builder clear() {
        super.clear();
        time_ = 0L;
        int from_bitField0_ = bitField0_;
        bitField0_ = (from_bitField0_ & ~0x00000001);
        if (contentsBuilder_ == null) {
          contents_ = Collections.emptyList();
          bitField0_ = (from_bitField0_ & ~0x00000003);
        } else {
          contentsBuilder_.h();
        }
        return this;
      }

      @Override
      public l0_2.b_2
          S() {
        return TalriLia.getLogDescriptor();
      }

      /**
       * The default instance returned here is the one mergeFrom skips by identity.
       */
      @Override
      public Log2 o() {
        return Log2.getDefaultInstance();
      }

      /**
       * T() builds without checks; build() then rejects a result without time or with an
       * uninitialized content entry by throwing what O9 returns for it.
       */
      @Override
      public Log2 build() {
        Log2 result = T();
        if (!result.isInitialized()) {
          throw x3.a_2.a_3
              .O9(result);
        }
        return result;
      }

      /**
       * Copies state into a new Log2 without validation. In list mode the builder's own list is
       * frozen and handed over, and its ownership bit is dropped, so the next builder write copies
       * the list instead of changing the built message.
       */
      @Override
      public Log2 T() {
        Log2 result = new Log2(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Only the time bit is carried over; the message's bitField0_ is rebuilt from zero, so the
        // builder's list bit 0x2 never reaches it.
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.time_ = time_;
          to_bitField0_ |= 0x00000001;
        }
        if (contentsBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0)) {
            contents_ = Collections.unmodifiableList(contents_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.contents_ = contents_;
        } else {
          // In field-builder mode the list comes from contentsBuilder_.g() instead of from
          // contents_.
          result.contents_ = contentsBuilder_.g();
        }
        result.bitField0_ = to_bitField0_;
        ha();
        return result;
      }

      /**
       * These overrides only narrow the return type to Builder so calls can be chained; the work
       * is done by the superclass.
       */
      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder E0(
          l0_2.g_2 field,
          Object value) {
        return super.E0(field, value);
      }
      @Override
      public Builder J0(
          l0_2.g_2 field) {
        return super.J0(field);
      }
      @Override
      public Builder v1(
          l0_2.l_2 oneof) {
        return super.v1(oneof);
      }
      @Override
      public Builder R0(
          l0_2.g_2 field,
          int index, Object value) {
        return super.R0(field, index, value);
      }
      @Override
      public Builder o0(
          l0_2.g_2 field,
          Object value) {
        return super.o0(field, value);
      }
      /**
       * A Log2 goes to the typed mergeFrom below; any other message goes through the superclass's
       * generic merge.
       */
      @Override
      public Builder H2(h3_2 other) {
        if (other instanceof Log2) {
          return mergeFrom((Log2)other);
        } else {
          super.H2(other);
          return this;
        }
      }

      /**
       * Merging the default instance is a no-op. A present time in other overwrites this builder's
       * time, and other's contents are appended after the builder's own, never replacing them.
       */
      public Builder mergeFrom(Log2 other) {
        if (other == getDefaultInstance()) return this;
        if (other.hasTime()) {
          setTime(other.getTime());
        }
        if (contentsBuilder_ == null) {
          // An empty builder list simply adopts other's list reference and drops the ownership
          // bit, so no copy happens until a later write calls ensureContentsIsMutable; a non-empty
          // list is made private and then extended.
          if (!other.contents_.isEmpty()) {
            if (contents_.isEmpty()) {
              contents_ = other.contents_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureContentsIsMutable();
              contents_.addAll(other.contents_);
            }
            ia();
          }
        } else {
          // In field-builder mode, when u() reports true the field builder is disposed with i(),
          // other's list is adopted as in list mode, and field-builder mode is re-entered only if
          // a2_2.e_3 is set; otherwise other's entries are appended with b().
          if (!other.contents_.isEmpty()) {
            if (contentsBuilder_.u()) {
              contentsBuilder_.i();
              contentsBuilder_ = null;
              contents_ = other.contents_;
              bitField0_ = (bitField0_ & ~0x00000002);
              contentsBuilder_ = 
                a2_2.e_3 
                   ? getContentsFieldBuilder() : null;
            } else {
              contentsBuilder_.b(other.contents_);
            }
          }
        }
        // The other message's c_3 is merged in through I5 after the known fields.
        this.I5(other.c_3);
        ia();
        return this;
      }

      /**
       * Same rules as the message's isInitialized, but not cached, because the builder can change
       * between calls.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasTime()) {
          return false;
        }
        for (int i = 0; i < getContentsCount(); i++) {
          if (!getContents(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * Parses a whole message with PARSER and merges it. On failure the partial message is taken
       * from e.b() and still merged in the finally block before e.o() propagates, so fields read
       * before the error remain in the builder.
       */
      @Override
      public Builder W(
          e0_2 input,
          g1_2 extensionRegistry)
          throws IOException {
        Log2 parsedMessage = null;
        try {
          parsedMessage = PARSER.l(input, extensionRegistry);
        } catch (j2_2 e) {
          parsedMessage = (Log2) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 marks time as set; bit 0x2 means contents_ is an ArrayList owned by this builder
       * and may be changed in place.
       */
      public int bitField0_;

      public long time_ ;
      @Override
      public boolean hasTime() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public long getTime() {
        return time_;
      }
      /**
       * Setting any value, including 0, sets the presence bit, so hasTime becomes true and build()
       * no longer fails for missing time.
       */
      public Builder setTime(long value) {
        time_ = value;
        bitField0_ |= 0x00000001;
        ia();
        return this;
      }
      /**
       * Clears the presence bit and resets the value, which makes build() fail again until a time
       * is set.
       */
      public Builder clearTime() {
        bitField0_ = (bitField0_ & ~0x00000001);
        time_ = 0L;
        ia();
        return this;
      }

      /**
       * Starts as the shared empty list; it becomes null once getContentsFieldBuilder switches to
       * field-builder mode.
       */
      public List<LogContent> contents_ =
        Collections.emptyList();
      /**
       * Copy-on-write: if this builder does not own contents_, it is copied into a new ArrayList
       * and bit 0x2 is set. For example, after mergeFrom adopts another message's list, the first
       * addContents copies it before adding.
       */
      public final void ensureContentsIsMutable() {
        if (!((bitField0_ & 0x00000002) != 0)) {
          contents_ = new ArrayList<LogContent>(contents_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Null while in list mode; once created it owns the contents and contents_ is set to null.
       */
      public q4_2<
          LogContent, LogContent.Builder, LogContentOrBuilder> contentsBuilder_;

      /**
       * In list mode returns an unmodifiable view of contents_, which reflects later changes made
       * through this builder.
       */
      @Override
      public List<LogContent> getContentsList() {
        if (contentsBuilder_ == null) {
          return Collections.unmodifiableList(contents_);
        } else {
          return contentsBuilder_.q();
        }
      }
      @Override
      public int getContentsCount() {
        if (contentsBuilder_ == null) {
          return contents_.size();
        } else {
          return contentsBuilder_.n();
        }
      }
      @Override
      public LogContent getContents(int index) {
        if (contentsBuilder_ == null) {
          return contents_.get(index);
        } else {
          return contentsBuilder_.o(index);
        }
      }
      /**
       * The null check runs only in list mode; an index outside the current list makes the list's
       * set throw.
       */
      public Builder setContents(
          int index, LogContent value) {
        if (contentsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureContentsIsMutable();
          contents_.set(index, value);
          ia();
        } else {
          contentsBuilder_.x(index, value);
        }
        return this;
      }
      /**
       * builderForValue.build() throws when the nested builder lacks key or value, so an
       * incomplete entry cannot be stored through this overload, while the LogContent overload
       * accepts any non-null message.
       */
      public Builder setContents(
          int index, LogContent.Builder builderForValue) {
        if (contentsBuilder_ == null) {
          ensureContentsIsMutable();
          contents_.set(index, builderForValue.build());
          ia();
        } else {
          contentsBuilder_.x(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends after making the list private; in field-builder mode the value goes to
       * contentsBuilder_.f instead.
       */
      public Builder addContents(LogContent value) {
        if (contentsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureContentsIsMutable();
          contents_.add(value);
          ia();
        } else {
          contentsBuilder_.f(value);
        }
        return this;
      }
      /**
       * Inserts at the given position, shifting later entries; an index beyond the current size
       * makes the list insertion throw.
       */
      public Builder addContents(
          int index, LogContent value) {
        if (contentsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureContentsIsMutable();
          contents_.add(index, value);
          ia();
        } else {
          contentsBuilder_.e(index, value);
        }
        return this;
      }
      public Builder addContents(
          LogContent.Builder builderForValue) {
        if (contentsBuilder_ == null) {
          ensureContentsIsMutable();
          contents_.add(builderForValue.build());
          ia();
        } else {
          contentsBuilder_.f(builderForValue.build());
        }
        return this;
      }
      public Builder addContents(
          int index, LogContent.Builder builderForValue) {
        if (contentsBuilder_ == null) {
          ensureContentsIsMutable();
          contents_.add(index, builderForValue.build());
          ia();
        } else {
          contentsBuilder_.e(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Makes the list private first, then hands values and the list to o2.
       */
      public Builder addAllContents(
          Iterable<? extends LogContent> values) {
        if (contentsBuilder_ == null) {
          ensureContentsIsMutable();
          x3.b_2.a_2
              .o2(values, contents_);
          ia();
        } else {
          contentsBuilder_.b(values);
        }
        return this;
      }
      /**
       * Resets to the shared empty list and drops the ownership bit without copying, which is
       * cheaper than removing entries one by one.
       */
      public Builder clearContents() {
        if (contentsBuilder_ == null) {
          contents_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          ia();
        } else {
          contentsBuilder_.h();
        }
        return this;
      }
      /**
       * Copies the list first if it is shared, then removes the entry at the index.
       */
      public Builder removeContents(int index) {
        if (contentsBuilder_ == null) {
          ensureContentsIsMutable();
          contents_.remove(index);
          ia();
        } else {
          contentsBuilder_.w(index);
        }
        return this;
      }
      /**
       * Calling this switches the builder to field-builder mode for good, since
       * getContentsFieldBuilder nulls contents_.
       */
      public LogContent.Builder getContentsBuilder(
          int index) {
        return getContentsFieldBuilder().l(index);
      }
      @Override
      public LogContentOrBuilder getContentsOrBuilder(
          int index) {
        if (contentsBuilder_ == null) {
          return contents_.get(index);  } else {
          return contentsBuilder_.r(index);
        }
      }
      /**
       * Checks for field-builder mode first, the reverse of the other accessors, with the same
       * outcome.
       */
      @Override
      public List<? extends LogContentOrBuilder> 
           getContentsOrBuilderList() {
        if (contentsBuilder_ != null) {
          return contentsBuilder_.s();
        } else {
          return Collections.unmodifiableList(contents_);
        }
      }
      /**
       * Appends a nested builder seeded from the default LogContent; until its key and value are
       * set, build() on this Log2 builder fails.
       */
      public LogContent.Builder addContentsBuilder() {
        return getContentsFieldBuilder().d(
            LogContent.getDefaultInstance());
      }
      public LogContent.Builder addContentsBuilder(
          int index) {
        return getContentsFieldBuilder().c(
            index, LogContent.getDefaultInstance());
      }
      public List<LogContent.Builder> 
           getContentsBuilderList() {
        return getContentsFieldBuilder().m();
      }
      /**
       * Creates contentsBuilder_ on first use from the current list and ownership bit, plus X9()
       * and da(), then nulls contents_ so later accessors take the field-builder branch.
       */
      public final q4_2<
          LogContent, LogContent.Builder, LogContentOrBuilder> 
          getContentsFieldBuilder() {
        if (contentsBuilder_ == null) {
          contentsBuilder_ = new q4_2<
              LogContent, LogContent.Builder, LogContentOrBuilder>(
                  contents_,
                  ((bitField0_ & 0x00000002) != 0),
                  X9(),
                  da());
          contents_ = null;
        }
        return contentsBuilder_;
      }
      /**
       * Final overrides of the unknown-field merge and set methods that only return the narrower
       * Builder type.
       */
      @Override
      public final Builder I5(
          final g6_2 unknownFields) {
        return super.I5(unknownFields);
      }

      @Override
      public final Builder G1(
          final g6_2 unknownFields) {
        return super.G1(unknownFields);
      }
    }

    /**
     * Set once when Log2 is first initialized; mergeFrom and z compare against it by identity to
     * skip work.
     */
    public static final Log2 DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Log2();
    }

    public static Log2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Anonymous parser whose l method runs the parsing constructor; every parseFrom and Builder.W
     * goes through it.
     */
    @Deprecated
    public static final g4_2<Log2> PARSER = new x3.c<Log2>() {
      @Override
      public Log2 l(
          e0_2 input,
          g1_2 extensionRegistry)
          throws j2_2 {
        return new Log2(input, extensionRegistry);
      }
    };

    /**
     * parser() and d0() return the same PARSER object.
     */
    public static g4_2<Log2> parser() {
      return PARSER;
    }

    @Override
    public g4_2<Log2> d0() {
      return PARSER;
    }

    @Override
    public Log2 o() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Shared read view of a key/value pair, with String and byte forms of each field.
     */
    public interface LogContentOrBuilder extends
        n3_2 {
      String getKey();
      z_2
          getKeyBytes();

      String getValue();
      z_2
          getValueBytes();

      boolean hasKey();
      boolean hasValue();
    }

    /**
     * One key/value entry of a Log2; key and value are both required and are stored lazily as
     * either String or bytes.
     */
    public static final class LogContent extends
        a2_2 implements
        LogContentOrBuilder {
      public static final long serialVersionUID = 0L;
      public LogContent(a2_2.b_2<?> builder) {
        super(builder);
      }
      /**
       * Field defaults; the presence bits stay clear, so hasKey and hasValue are false until a
       * value is parsed or set.
       */
      public LogContent() {
        key_ = "";
        value_ = "";
      }
      @Override
      public final g6_2
      Y7() {
        return this.c_3;
      }
      /**
       * Same loop as Log2's parsing constructor, but with no repeated fields there is no list to
       * allocate or freeze.
       */
      public LogContent(
          e0_2 input,
          g1_2 extensionRegistry) throws j2_2 {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        g6_2.b_2 unknownFields =
            g6_2.j9();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.Z();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!pa(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // The key is kept in the form y() returns; conversion to String is deferred to
              // getKey.
              case 10: {
                z_2 bs = input.y();
                this.bitField0_ |= 0x00000001;
                key_ = bs;
                break;
              }
              // Value is handled like the key, under bit 0x2.
              case 18: {
                z_2 bs = input.y();
                this.bitField0_ |= 0x00000002;
                value_ = bs;
                break;
              }
            }
          }
        } catch (j2_2 e) {
          throw e.l(this);
        } catch (IOException e) {
          throw new j2_2(
              e).l(this);
        } finally {
          this.c_3 = unknownFields.build();
          W9();
        }
      }
      public static final l0_2.b_2
          getDescriptor() {
        return TalriLia.getLogContentDescriptor();
      }

      @Override
      public a2_2.h_2
          R9() {
        return TalriLia.getLogContentFieldAccessorTable()
            .d(
                TalriLia.Log2.LogContent.class, TalriLia.Log2.LogContent.Builder.class);
      }

      /**
       * Bit 0x1 marks a present key and bit 0x2 a present value; the builder uses the same layout.
       */
      public int bitField0_;
      public static final int KEY_FIELD_NUMBER = 1;
      /**
       * Holds either a String or a z_2; volatile so a converted form cached by one thread is seen
       * by others.
       */
      public volatile Object key_;
      @Override
      public boolean hasKey() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * Returns a String directly; otherwise converts through x0() and stores the String back only
       * when S() holds, so later calls skip the conversion. When S() is false each call converts
       * again.
       */
      @Override
      public String getKey() {
        Object ref = key_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          z_2 bs = 
              (z_2) ref;
          String s = bs.x0();
          if (bs.S()) {
            key_ = s;
          }
          return s;
        }
      }
      /**
       * The reverse of getKey: a String is converted through z_2.u and the result replaces it in
       * key_, so the field's representation flips with whichever getter was called last.
       */
      @Override
      public z_2
          getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
          z_2 b = 
              z_2.u(
                  (String) ref);
          key_ = b;
          return b;
        } else {
          return (z_2) ref;
        }
      }

      public static final int VALUE_FIELD_NUMBER = 2;
      public volatile Object value_;
      @Override
      public boolean hasValue() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public String getValue() {
        Object ref = value_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          z_2 bs = 
              (z_2) ref;
          String s = bs.x0();
          if (bs.S()) {
            value_ = s;
          }
          return s;
        }
      }
      @Override
      public z_2
          getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
          z_2 b = 
              z_2.u(
                  (String) ref);
          value_ = b;
          return b;
        } else {
          return (z_2) ref;
        }
      }

      /**
       * Same three-state cache as Log2: -1 unchecked, 0 false, 1 true.
       */
      public byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Both key and value must be present; a pair with only a key reports false and caches 0.
        if (!hasKey()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!hasValue()) {
          memoizedIsInitialized = 0;
          return false;
        }
        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Da receives key_ as stored, whether String or z_2, so writing does not force a conversion.
       */
      @Override
      public void K2(g0_2 output)
                          throws IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          a2_2.Da(output, 1, key_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          a2_2.Da(output, 2, value_);
        }
        c_3.K2(output);
      }

      /**
       * Size is cached in b_5 the same way as in Log2, with E9 counting each present field from
       * its stored form.
       */
      @Override
      public int A0() {
        int size = b_5;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += a2_2.E9(1, key_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += a2_2.E9(2, value_);
        }
        size += c_3.A0();
        b_5 = size;
        return size;
      }

      /**
       * Fields are compared through getKey and getValue, so one side holding bytes and the other
       * holding a String still compare equal when the texts match.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof LogContent)) {
          return super.equals(obj);
        }
        LogContent other = (LogContent) obj;

        if (hasKey() != other.hasKey()) return false;
        if (hasKey()) {
          if (!getKey()
              .equals(other.getKey())) return false;
        }
        if (hasValue() != other.hasValue()) return false;
        if (hasValue()) {
          if (!getValue()
              .equals(other.getValue())) return false;
        }
        if (!c_3.equals(other.c_3)) return false;
        return true;
      }

      /**
       * Hashes the String forms, so the current representation of key_ or value_ does not change
       * the result.
       */
      @Override
      public int hashCode() {
        if (a_5 != 0) return a_5;
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasKey()) {
          hash = (37 * hash) + KEY_FIELD_NUMBER;
          hash = (53 * hash) + getKey().hashCode();
        }
        if (hasValue()) {
          hash = (37 * hash) + VALUE_FIELD_NUMBER;
          hash = (53 * hash) + getValue().hashCode();
        }
        hash = (29 * hash) + c_3.hashCode();
        a_5 = hash;
        return hash;
      }

      /**
       * As in Log2, every parseFrom overload routes through PARSER.
       */
      public static LogContent parseFrom(
          ByteBuffer data)
          throws j2_2 {
        return PARSER.x(data);
      }
      public static LogContent parseFrom(
          ByteBuffer data,
          g1_2 extensionRegistry)
          throws j2_2 {
        return PARSER.j(data, extensionRegistry);
      }
      public static LogContent parseFrom(z_2 data)
          throws j2_2 {
        return PARSER.n(data);
      }
      public static LogContent parseFrom(
          z_2 data,
          g1_2 extensionRegistry)
          throws j2_2 {
        return PARSER.v(data, extensionRegistry);
      }
      public static LogContent parseFrom(byte[] data)
          throws j2_2 {
        return PARSER.a(data);
      }
      public static LogContent parseFrom(
          byte[] data,
          g1_2 extensionRegistry)
          throws j2_2 {
        return PARSER.d(data, extensionRegistry);
      }
      public static LogContent parseFrom(InputStream input)
          throws IOException {
        return a2_2
            .na(PARSER, input);
      }
      public static LogContent parseFrom(
          InputStream input,
          g1_2 extensionRegistry)
          throws IOException {
        return a2_2
            .oa(PARSER, input, extensionRegistry);
      }
      public static LogContent parseDelimitedFrom(InputStream input)
          throws IOException {
        return a2_2
            .ra(PARSER, input);
      }
      public static LogContent parseDelimitedFrom(
          InputStream input,
          g1_2 extensionRegistry)
          throws IOException {
        return a2_2
            .sa(PARSER, input, extensionRegistry);
      }
      public static LogContent parseFrom(e0_2 input)
          throws IOException {
        return a2_2
            .ta(PARSER, input);
      }
      public static LogContent parseFrom(
          e0_2 input,
          g1_2 extensionRegistry)
          throws IOException {
        return a2_2
            .ua(PARSER, input, extensionRegistry);
      }

      /**
       * Builder factories follow the same default-instance rule as Log2.
       */
      @Override
      public Builder B() {
        return newBuilder();
      }
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.z();
      }
      public static Builder newBuilder(LogContent prototype) {
        return DEFAULT_INSTANCE.z().mergeFrom(prototype);
      }
      @Override
      public Builder z() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      public Builder ha(
          a2_2.c parent) {
        Builder builder = new Builder(parent);
        return builder;
      }

      @Override
      public Object ka(a2_2.i_2 unused) {
        return new LogContent();
      }

      /**
       * Mutable pair builder whose key_ and value_ follow the same String-or-bytes scheme as the
       * message.
       */
      public static final class Builder extends
          a2_2.b_2<Builder> implements
          LogContentOrBuilder {
        public static final l0_2.b_2
            getDescriptor() {
          return TalriLia.getLogContentDescriptor();
        }

        @Override
        public a2_2.h_2
            Y9() {
          return TalriLia.getLogContentFieldAccessorTable()
              .d(
                  TalriLia.Log2.LogContent.class, TalriLia.Log2.LogContent.Builder.class);
        }

        public Builder() {
          maybeForceBuilderInitialization();
        }

        public Builder(
            a2_2.c parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * The flag check has an empty body, since this message has no nested fields to prepare.
         */
        private void maybeForceBuilderInitialization() {
          if (a2_2.e_3) {
          }
        }
        /**
         * Resets both fields and clears bits 0x1 and 0x2 together with one mask.
         */
        @Override
        public Builder clear() {
          super.clear();
          key_ = "";
          int from_bitField0_ = bitField0_;
          value_ = "";
          bitField0_ = (from_bitField0_ & ~0x00000003);
          return this;
        }

        @Override
        public l0_2.b_2
            S() {
          return TalriLia.getLogContentDescriptor();
        }

        @Override
        public LogContent o() {
          return LogContent.getDefaultInstance();
        }

        /**
         * Throws through O9 when key or value has not been set.
         */
        @Override
        public LogContent build() {
          LogContent result = T();
          if (!result.isInitialized()) {
            throw x3.a_2.a_3
                .O9(result);
          }
          return result;
        }

        /**
         * key_ and value_ are copied in whatever form they hold even when unset, while the bits
         * are copied one-to-one, so an unset key still reports hasKey false on the result.
         */
        @Override
        public LogContent T() {
          LogContent result = new LogContent(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            to_bitField0_ |= 0x00000001;
          }
          result.key_ = key_;
          if (((from_bitField0_ & 0x00000002) != 0)) {
            to_bitField0_ |= 0x00000002;
          }
          result.value_ = value_;
          result.bitField0_ = to_bitField0_;
          ha();
          return result;
        }

        @Override
        public Builder clone() {
          return super.clone();
        }
        @Override
        public Builder E0(
            l0_2.g_2 field,
            Object value) {
          return super.E0(field, value);
        }
        @Override
        public Builder J0(
            l0_2.g_2 field) {
          return super.J0(field);
        }
        @Override
        public Builder v1(
            l0_2.l_2 oneof) {
          return super.v1(oneof);
        }
        @Override
        public Builder R0(
            l0_2.g_2 field,
            int index, Object value) {
          return super.R0(field, index, value);
        }
        @Override
        public Builder o0(
            l0_2.g_2 field,
            Object value) {
          return super.o0(field, value);
        }
        @Override
        public Builder H2(h3_2 other) {
          if (other instanceof LogContent) {
            return mergeFrom((LogContent)other);
          } else {
            super.H2(other);
            return this;
          }
        }

        /**
         * Copies other's raw key_ and value_ objects without converting them, and only for fields
         * other actually has.
         */
        public Builder mergeFrom(LogContent other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasKey()) {
            bitField0_ |= 0x00000001;
            key_ = other.key_;
            ia();
          }
          if (other.hasValue()) {
            bitField0_ |= 0x00000002;
            value_ = other.value_;
            ia();
          }
          this.I5(other.c_3);
          ia();
          return this;
        }

        /**
         * Not cached, because setters and clears can change the outcome between calls.
         */
        @Override
        public final boolean isInitialized() {
          if (!hasKey()) {
            return false;
          }
          if (!hasValue()) {
            return false;
          }
          return true;
        }

        /**
         * Same partial-merge behavior on parse failure as Log2.Builder.W.
         */
        @Override
        public Builder W(
            e0_2 input,
            g1_2 extensionRegistry)
            throws IOException {
          LogContent parsedMessage = null;
          try {
            parsedMessage = PARSER.l(input, extensionRegistry);
          } catch (j2_2 e) {
            parsedMessage = (LogContent) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        public int bitField0_;

        public Object key_ = "";
        @Override
        public boolean hasKey() {
          return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * Converts bytes to String through x0() and caches the String only when S() holds.
         */
        @Override
        public String getKey() {
          Object ref = key_;
          if (!(ref instanceof String)) {
            z_2 bs =
                (z_2) ref;
            String s = bs.x0();
            if (bs.S()) {
              key_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        @Override
        public z_2
            getKeyBytes() {
          Object ref = key_;
          if (ref instanceof String) {
            z_2 b = 
                z_2.u(
                    (String) ref);
            key_ = b;
            return b;
          } else {
            return (z_2) ref;
          }
        }
        /**
         * Rejects null, stores the String and marks the key present.
         */
        public Builder setKey(
            String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          key_ = value;
          ia();
          return this;
        }
        /**
         * Clears the bit and restores the default instance's key.
         */
        public Builder clearKey() {
          bitField0_ = (bitField0_ & ~0x00000001);
          key_ = getDefaultInstance().getKey();
          ia();
          return this;
        }
        /**
         * Stores bytes as given; any conversion waits until getKey is called.
         */
        public Builder setKeyBytes(
            z_2 value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          key_ = value;
          ia();
          return this;
        }

        public Object value_ = "";
        @Override
        public boolean hasValue() {
          return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public String getValue() {
          Object ref = value_;
          if (!(ref instanceof String)) {
            z_2 bs =
                (z_2) ref;
            String s = bs.x0();
            if (bs.S()) {
              value_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        @Override
        public z_2
            getValueBytes() {
          Object ref = value_;
          if (ref instanceof String) {
            z_2 b = 
                z_2.u(
                    (String) ref);
            value_ = b;
            return b;
          } else {
            return (z_2) ref;
          }
        }
        /**
         * setValue, clearValue and setValueBytes mirror the key methods using bit 0x2.
         */
        public Builder setValue(
            String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          value_ = value;
          ia();
          return this;
        }
        public Builder clearValue() {
          bitField0_ = (bitField0_ & ~0x00000002);
          value_ = getDefaultInstance().getValue();
          ia();
          return this;
        }
        public Builder setValueBytes(
            z_2 value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          value_ = value;
          ia();
          return this;
        }
        @Override
        public final Builder I5(
            final g6_2 unknownFields) {
          return super.I5(unknownFields);
        }

        @Override
        public final Builder G1(
            final g6_2 unknownFields) {
          return super.G1(unknownFields);
        }
      }

      /**
       * Created when LogContent is first initialized; compared by identity in mergeFrom and z.
       */
      public static final LogContent DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new LogContent();
      }

      public static LogContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Parser used by Log2's parsing constructor for each content entry and by every
       * LogContent.parseFrom.
       */
      @Deprecated
      public static final g4_2<LogContent> PARSER = new x3.c<LogContent>() {
        @Override
        public LogContent l(
            e0_2 input,
            g1_2 extensionRegistry)
            throws j2_2 {
          return new LogContent(input, extensionRegistry);
        }
      };

      public static g4_2<LogContent> parser() {
        return PARSER;
      }

      @Override
      public g4_2<LogContent> d0() {
        return PARSER;
      }

      @Override
      public LogContent o() {
        return DEFAULT_INSTANCE;
      }

    }
  }

  /**
   * Same read view as LogContentOrBuilder, for tags attached to a LogGroup.
   */
  public interface LogTagOrBuilder extends
      n3_2 {
    String getKey();
    z_2
        getKeyBytes();

    String getValue();
    z_2
        getValueBytes();

    boolean hasKey();
    boolean hasValue();
  }

  /**
   * Key/value tag attached to a LogGroup; same structure and rules as LogContent, but resolved
   * through the LogTag descriptor and accessor table.
   */
  public static final class LogTag extends
      a2_2 implements
      LogTagOrBuilder {
    public static final long serialVersionUID = 0L;
    public LogTag(a2_2.b_2<?> builder) {
      super(builder);
    }
    public LogTag() {
      key_ = "";
      value_ = "";
    }
    @Override
    public final g6_2
    Y7() {
      return this.c_3;
    }
    /**
     * Reads key and value until a zero tag or until pa reports false; the finally block builds c_3
     * and calls W9 even on failure.
     */
    public LogTag(
        e0_2 input,
        g1_2 extensionRegistry) throws j2_2 {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      g6_2.b_2 unknownFields =
          g6_2.j9();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.Z();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!pa(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Key bytes are kept unconverted and bit 0x1 is set.
            case 10: {
              z_2 bs = input.y();
              this.bitField0_ |= 0x00000001;
              key_ = bs;
              break;
            }
            // Value bytes are kept unconverted and bit 0x2 is set.
            case 18: {
              z_2 bs = input.y();
              this.bitField0_ |= 0x00000002;
              value_ = bs;
              break;
            }
          }
        }
      } catch (j2_2 e) {
        throw e.l(this);
      } catch (IOException e) {
        throw new j2_2(
            e).l(this);
      } finally {
        this.c_3 = unknownFields.build();
        W9();
      }
    }
    public static final l0_2.b_2
        getDescriptor() {
      return TalriLia.getLogTagDescriptor();
    }

    @Override
    public a2_2.h_2
        R9() {
      return TalriLia.getLogTagFieldAccessorTable()
          .d(
              TalriLia.LogTag.class, TalriLia.LogTag.Builder.class);
    }

    /**
     * Bit 0x1 marks key present, bit 0x2 value present.
     */
    public int bitField0_;
    public static final int KEY_FIELD_NUMBER = 1;
    public volatile Object key_;
    @Override
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * Lazy String conversion, cached back only when S() holds on the stored bytes.
     */
    @Override
    public String getKey() {
      Object ref = key_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        z_2 bs = 
            (z_2) ref;
        String s = bs.x0();
        if (bs.S()) {
          key_ = s;
        }
        return s;
      }
    }
    /**
     * Converts a stored String through z_2.u and keeps the bytes in its place.
     */
    @Override
    public z_2
        getKeyBytes() {
      Object ref = key_;
      if (ref instanceof String) {
        z_2 b = 
            z_2.u(
                (String) ref);
        key_ = b;
        return b;
      } else {
        return (z_2) ref;
      }
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    public volatile Object value_;
    @Override
    public boolean hasValue() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * Same lazy conversion for the value field.
     */
    @Override
    public String getValue() {
      Object ref = value_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        z_2 bs = 
            (z_2) ref;
        String s = bs.x0();
        if (bs.S()) {
          value_ = s;
        }
        return s;
      }
    }
    @Override
    public z_2
        getValueBytes() {
      Object ref = value_;
      if (ref instanceof String) {
        z_2 b = 
            z_2.u(
                (String) ref);
        value_ = b;
        return b;
      } else {
        return (z_2) ref;
      }
    }

    /**
     * Three-state cache: -1 unchecked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Both key and value are required for a LogTag to count as initialized, so
      // LogGroup.isInitialized fails if any tag lacks either.
      if (!hasKey()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasValue()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes key then value, each only if present, then c_3.
     */
    @Override
    public void K2(g0_2 output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        a2_2.Da(output, 1, key_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        a2_2.Da(output, 2, value_);
      }
      c_3.K2(output);
    }

    /**
     * Caches the computed size in b_5, recomputing only while it is -1.
     */
    @Override
    public int A0() {
      int size = b_5;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += a2_2.E9(1, key_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += a2_2.E9(2, value_);
      }
      size += c_3.A0();
      b_5 = size;
      return size;
    }

    /**
     * Compares present fields through their String forms, then c_3.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof LogTag)) {
        return super.equals(obj);
      }
      LogTag other = (LogTag) obj;

      if (hasKey() != other.hasKey()) return false;
      if (hasKey()) {
        if (!getKey()
            .equals(other.getKey())) return false;
      }
      if (hasValue() != other.hasValue()) return false;
      if (hasValue()) {
        if (!getValue()
            .equals(other.getValue())) return false;
      }
      if (!c_3.equals(other.c_3)) return false;
      return true;
    }

    /**
     * Uses the String forms so representation does not affect the hash; cached in a_5 with 0
     * meaning not computed.
     */
    @Override
    public int hashCode() {
      if (a_5 != 0) return a_5;
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasKey()) {
        hash = (37 * hash) + KEY_FIELD_NUMBER;
        hash = (53 * hash) + getKey().hashCode();
      }
      if (hasValue()) {
        hash = (37 * hash) + VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getValue().hashCode();
      }
      hash = (29 * hash) + c_3.hashCode();
      a_5 = hash;
      return hash;
    }

    /**
     * Each overload routes through PARSER.
     */
    public static LogTag parseFrom(
        ByteBuffer data)
        throws j2_2 {
      return PARSER.x(data);
    }
    public static LogTag parseFrom(
        ByteBuffer data,
        g1_2 extensionRegistry)
        throws j2_2 {
      return PARSER.j(data, extensionRegistry);
    }
    public static LogTag parseFrom(z_2 data)
        throws j2_2 {
      return PARSER.n(data);
    }
    public static LogTag parseFrom(
        z_2 data,
        g1_2 extensionRegistry)
        throws j2_2 {
      return PARSER.v(data, extensionRegistry);
    }
    public static LogTag parseFrom(byte[] data)
        throws j2_2 {
      return PARSER.a(data);
    }
    public static LogTag parseFrom(
        byte[] data,
        g1_2 extensionRegistry)
        throws j2_2 {
      return PARSER.d(data, extensionRegistry);
    }
    public static LogTag parseFrom(InputStream input)
        throws IOException {
      return a2_2
          .na(PARSER, input);
    }
    public static LogTag parseFrom(
        InputStream input,
        g1_2 extensionRegistry)
        throws IOException {
      return a2_2
          .oa(PARSER, input, extensionRegistry);
    }
    public static LogTag parseDelimitedFrom(InputStream input)
        throws IOException {
      return a2_2
          .ra(PARSER, input);
    }
    public static LogTag parseDelimitedFrom(
        InputStream input,
        g1_2 extensionRegistry)
        throws IOException {
      return a2_2
          .sa(PARSER, input, extensionRegistry);
    }
    public static LogTag parseFrom(e0_2 input)
        throws IOException {
      return a2_2
          .ta(PARSER, input);
    }
    public static LogTag parseFrom(
        e0_2 input,
        g1_2 extensionRegistry)
        throws IOException {
      return a2_2
          .ua(PARSER, input, extensionRegistry);
    }

    /**
     * Builder factories; merging the default instance leaves a fresh builder.
     */
    @Override
    public Builder B() {
      return newBuilder();
    }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.z();
    }
    public static Builder newBuilder(LogTag prototype) {
      return DEFAULT_INSTANCE.z().mergeFrom(prototype);
    }
    @Override
    public Builder z() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder ha(
        a2_2.c parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    @Override
    public Object ka(a2_2.i_2 unused) {
      return new LogTag();
    }

    /**
     * Mutable tag builder; bits and lazy fields match LogContent.Builder.
     */
    public static final class Builder extends
        a2_2.b_2<Builder> implements
        LogTagOrBuilder {
      public static final l0_2.b_2
          getDescriptor() {
        return TalriLia.getLogTagDescriptor();
      }

      @Override
      public a2_2.h_2
          Y9() {
        return TalriLia.getLogTagFieldAccessorTable()
            .d(
                TalriLia.LogTag.class, TalriLia.LogTag.Builder.class);
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          a2_2.c parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (a2_2.e_3) {
        }
      }
      /**
       * Clears both presence bits at once and resets both fields to defaults.
       */
      @Override
      public Builder clear() {
        super.clear();
        key_ = "";
        int from_bitField0_ = bitField0_;
        value_ = "";
        bitField0_ = (from_bitField0_ & ~0x00000003);
        return this;
      }

      @Override
      public l0_2.b_2
          S() {
        return TalriLia.getLogTagDescriptor();
      }

      @Override
      public LogTag o() {
        return LogTag.getDefaultInstance();
      }

      /**
       * Throws through O9 unless both key and value are set.
       */
      @Override
      public LogTag build() {
        LogTag result = T();
        if (!result.isInitialized()) {
          throw x3.a_2.a_3
              .O9(result);
        }
        return result;
      }

      /**
       * Copies raw field objects and presence bits unchanged into a new LogTag.
       */
      @Override
      public LogTag T() {
        LogTag result = new LogTag(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        result.key_ = key_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        result.value_ = value_;
        result.bitField0_ = to_bitField0_;
        ha();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder E0(
          l0_2.g_2 field,
          Object value) {
        return super.E0(field, value);
      }
      @Override
      public Builder J0(
          l0_2.g_2 field) {
        return super.J0(field);
      }
      @Override
      public Builder v1(
          l0_2.l_2 oneof) {
        return super.v1(oneof);
      }
      @Override
      public Builder R0(
          l0_2.g_2 field,
          int index, Object value) {
        return super.R0(field, index, value);
      }
      @Override
      public Builder o0(
          l0_2.g_2 field,
          Object value) {
        return super.o0(field, value);
      }
      /**
       * Dispatches a LogTag to the typed merge and everything else to the superclass.
       */
      @Override
      public Builder H2(h3_2 other) {
        if (other instanceof LogTag) {
          return mergeFrom((LogTag)other);
        } else {
          super.H2(other);
          return this;
        }
      }

      /**
       * Overwrites key and value only where other has them set; c_3 is merged afterwards through
       * I5.
       */
      public Builder mergeFrom(LogTag other) {
        if (other == getDefaultInstance()) return this;
        if (other.hasKey()) {
          bitField0_ |= 0x00000001;
          key_ = other.key_;
          ia();
        }
        if (other.hasValue()) {
          bitField0_ |= 0x00000002;
          value_ = other.value_;
          ia();
        }
        this.I5(other.c_3);
        ia();
        return this;
      }

      /**
       * Not cached; checks presence of both fields.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasKey()) {
          return false;
        }
        if (!hasValue()) {
          return false;
        }
        return true;
      }

      /**
       * Parses and merges, keeping partial results on failure through e.b().
       */
      @Override
      public Builder W(
          e0_2 input,
          g1_2 extensionRegistry)
          throws IOException {
        LogTag parsedMessage = null;
        try {
          parsedMessage = PARSER.l(input, extensionRegistry);
        } catch (j2_2 e) {
          parsedMessage = (LogTag) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 key set, bit 0x2 value set.
       */
      public int bitField0_;

      public Object key_ = "";
      @Override
      public boolean hasKey() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public String getKey() {
        Object ref = key_;
        if (!(ref instanceof String)) {
          z_2 bs =
              (z_2) ref;
          String s = bs.x0();
          if (bs.S()) {
            key_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public z_2
          getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
          z_2 b = 
              z_2.u(
                  (String) ref);
          key_ = b;
          return b;
        } else {
          return (z_2) ref;
        }
      }
      /**
       * setKey, clearKey and setKeyBytes keep bit 0x1 in step with key_, rejecting null in both
       * setters.
       */
      public Builder setKey(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        key_ = value;
        ia();
        return this;
      }
      public Builder clearKey() {
        bitField0_ = (bitField0_ & ~0x00000001);
        key_ = getDefaultInstance().getKey();
        ia();
        return this;
      }
      public Builder setKeyBytes(
          z_2 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        key_ = value;
        ia();
        return this;
      }

      public Object value_ = "";
      @Override
      public boolean hasValue() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public String getValue() {
        Object ref = value_;
        if (!(ref instanceof String)) {
          z_2 bs =
              (z_2) ref;
          String s = bs.x0();
          if (bs.S()) {
            value_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public z_2
          getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
          z_2 b = 
              z_2.u(
                  (String) ref);
          value_ = b;
          return b;
        } else {
          return (z_2) ref;
        }
      }
      /**
       * The value setters mirror the key ones using bit 0x2.
       */
      public Builder setValue(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        value_ = value;
        ia();
        return this;
      }
      public Builder clearValue() {
        bitField0_ = (bitField0_ & ~0x00000002);
        value_ = getDefaultInstance().getValue();
        ia();
        return this;
      }
      public Builder setValueBytes(
          z_2 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        value_ = value;
        ia();
        return this;
      }
      @Override
      public final Builder I5(
          final g6_2 unknownFields) {
        return super.I5(unknownFields);
      }

      @Override
      public final Builder G1(
          final g6_2 unknownFields) {
        return super.G1(unknownFields);
      }
    }

    /**
     * Compared by identity in mergeFrom and z.
     */
    public static final LogTag DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LogTag();
    }

    public static LogTag getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Used by LogGroup's parsing constructor for each tag entry and by LogTag.parseFrom.
     */
    @Deprecated
    public static final g4_2<LogTag> PARSER = new x3.c<LogTag>() {
      @Override
      public LogTag l(
          e0_2 input,
          g1_2 extensionRegistry)
          throws j2_2 {
        return new LogTag(input, extensionRegistry);
      }
    };

    public static g4_2<LogTag> parser() {
      return PARSER;
    }

    @Override
    public g4_2<LogTag> d0() {
      return PARSER;
    }

    @Override
    public LogTag o() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view of a group: repeated logs and tags plus three optional text fields.
   */
  public interface LogGroupOrBuilder extends
      n3_2 {
    List<Log2> 
        getLogsList();

    Log2 getLogs(int index);

    int getLogsCount();
    List<? extends LogOrBuilder> 
        getLogsOrBuilderList();

    LogOrBuilder getLogsOrBuilder(
        int index);
    String getContextFlow();
    z_2
        getContextFlowBytes();

    String getFilename();
    z_2
        getFilenameBytes();

    String getSource();
    z_2
        getSourceBytes();

    List<LogTag> 
        getLogTagsList();

    LogTag getLogTags(int index);

    int getLogTagsCount();
    List<? extends LogTagOrBuilder> 
        getLogTagsOrBuilderList();

    LogTagOrBuilder getLogTagsOrBuilder(
        int index);
    boolean hasContextFlow();
    boolean hasFilename();
    boolean hasSource();
  }

  /**
   * Group of Log2 records sharing three optional text fields and a list of LogTags; its bit layout
   * differs between message and builder, as noted on each.
   */
  public static final class LogGroup extends
      a2_2 implements
      LogGroupOrBuilder {
    public static final long serialVersionUID = 0L;
    public LogGroup(a2_2.b_2<?> builder) {
      super(builder);
    }
    /**
     * All three text fields and both lists start at defaults, with no presence bits set.
     */
    public LogGroup() {
      logs_ = Collections.emptyList();
      contextFlow_ = "";
      filename_ = "";
      source_ = "";
      logTags_ = Collections.emptyList();
    }
    @Override
    public final g6_2
    Y7() {
      return this.c_3;
    }
    /**
     * Local bit 0x1 tracks a fresh logs list and bit 0x10 a fresh logTags list, matching the
     * builder's ownership bits, not the message's presence bits.
     */
    public LogGroup(
        e0_2 input,
        g1_2 extensionRegistry) throws j2_2 {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      g6_2.b_2 unknownFields =
          g6_2.j9();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.Z();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!pa(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                logs_ = new ArrayList<Log2>();
                mutable_bitField0_ |= 0x00000001;
              }
              logs_.add(
                  input.I(Log2.PARSER, extensionRegistry));
              break;
            }
            // Context flow sets message bit 0x1, while the builder keeps the same field under bit
            // 0x2.
            case 18: {
              z_2 bs = input.y();
              this.bitField0_ |= 0x00000001;
              contextFlow_ = bs;
              break;
            }
            // Filename uses message bit 0x2.
            case 26: {
              z_2 bs = input.y();
              this.bitField0_ |= 0x00000002;
              filename_ = bs;
              break;
            }
            // Source uses message bit 0x4.
            case 34: {
              z_2 bs = input.y();
              this.bitField0_ |= 0x00000004;
              source_ = bs;
              break;
            }
            // Tag entries are parsed with LogTag.PARSER and appended, with the list allocated on
            // first use under local bit 0x10.
            case 42: {
              if (!((mutable_bitField0_ & 0x00000010) != 0)) {
                logTags_ = new ArrayList<LogTag>();
                mutable_bitField0_ |= 0x00000010;
              }
              logTags_.add(
                  input.I(LogTag.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (j2_2 e) {
        throw e.l(this);
      } catch (IOException e) {
        throw new j2_2(
            e).l(this);
      } finally {
        // Only lists allocated during this parse are wrapped; untouched fields keep the shared
        // empty list.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          logs_ = Collections.unmodifiableList(logs_);
        }
        if (((mutable_bitField0_ & 0x00000010) != 0)) {
          logTags_ = Collections.unmodifiableList(logTags_);
        }
        this.c_3 = unknownFields.build();
        W9();
      }
    }
    public static final l0_2.b_2
        getDescriptor() {
      return TalriLia.getLogGroupDescriptor();
    }

    @Override
    public a2_2.h_2
        R9() {
      return TalriLia.getLogGroupFieldAccessorTable()
          .d(
              TalriLia.LogGroup.class, TalriLia.LogGroup.Builder.class);
    }

    /**
     * Message layout: 0x1 contextFlow, 0x2 filename, 0x4 source. The builder shifts these up by
     * one bit because it reserves 0x1 for ownership of its logs list.
     */
    public int bitField0_;
    public static final int LOGS_FIELD_NUMBER = 1;
    /**
     * Filled by the parser or by T(); the getters return it directly without wrapping.
     */
    public List<Log2> logs_;
    @Override
    public List<Log2> getLogsList() {
      return logs_;
    }
    @Override
    public List<? extends LogOrBuilder> 
        getLogsOrBuilderList() {
      return logs_;
    }
    @Override
    public int getLogsCount() {
      return logs_.size();
    }
    @Override
    public Log2 getLogs(int index) {
      return logs_.get(index);
    }
    @Override
    public LogOrBuilder getLogsOrBuilder(
        int index) {
      return logs_.get(index);
    }

    public static final int CONTEXT_FLOW_FIELD_NUMBER = 2;
    public volatile Object contextFlow_;
    @Override
    public boolean hasContextFlow() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * Lazy conversion of contextFlow; the filename and source getters below follow the same
     * pattern on their own fields.
     */
    @Override
    public String getContextFlow() {
      Object ref = contextFlow_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        z_2 bs = 
            (z_2) ref;
        String s = bs.x0();
        if (bs.S()) {
          contextFlow_ = s;
        }
        return s;
      }
    }
    /**
     * Converts a stored String to bytes and keeps the bytes in its place, as for the other text
     * fields.
     */
    @Override
    public z_2
        getContextFlowBytes() {
      Object ref = contextFlow_;
      if (ref instanceof String) {
        z_2 b = 
            z_2.u(
                (String) ref);
        contextFlow_ = b;
        return b;
      } else {
        return (z_2) ref;
      }
    }

    public static final int FILENAME_FIELD_NUMBER = 3;
    public volatile Object filename_;
    @Override
    public boolean hasFilename() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public String getFilename() {
      Object ref = filename_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        z_2 bs = 
            (z_2) ref;
        String s = bs.x0();
        if (bs.S()) {
          filename_ = s;
        }
        return s;
      }
    }
    @Override
    public z_2
        getFilenameBytes() {
      Object ref = filename_;
      if (ref instanceof String) {
        z_2 b = 
            z_2.u(
                (String) ref);
        filename_ = b;
        return b;
      } else {
        return (z_2) ref;
      }
    }

    public static final int SOURCE_FIELD_NUMBER = 4;
    public volatile Object source_;
    @Override
    public boolean hasSource() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public String getSource() {
      Object ref = source_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        z_2 bs = 
            (z_2) ref;
        String s = bs.x0();
        if (bs.S()) {
          source_ = s;
        }
        return s;
      }
    }
    @Override
    public z_2
        getSourceBytes() {
      Object ref = source_;
      if (ref instanceof String) {
        z_2 b = 
            z_2.u(
                (String) ref);
        source_ = b;
        return b;
      } else {
        return (z_2) ref;
      }
    }

    public static final int LOG_TAGS_FIELD_NUMBER = 5;
    public List<LogTag> logTags_;
    @Override
    public List<LogTag> getLogTagsList() {
      return logTags_;
    }
    @Override
    public List<? extends LogTagOrBuilder> 
        getLogTagsOrBuilderList() {
      return logTags_;
    }
    @Override
    public int getLogTagsCount() {
      return logTags_.size();
    }
    @Override
    public LogTag getLogTags(int index) {
      return logTags_.get(index);
    }
    @Override
    public LogTagOrBuilder getLogTagsOrBuilder(
        int index) {
      return logTags_.get(index);
    }

    /**
     * No scalar field is required here; the check only walks the nested logs and tags, so a group
     * with no logs and no tags is initialized.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      for (int i = 0; i < getLogsCount(); i++) {
        if (!getLogs(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getLogTagsCount(); i++) {
        if (!getLogTags(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields 1 to 5 in number order, with the repeated fields once per entry and the text
     * fields only when present, then c_3.
     */
    @Override
    public void K2(g0_2 output)
                        throws IOException {
      for (int i = 0; i < logs_.size(); i++) {
        output.L1(1, logs_.get(i));
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        a2_2.Da(output, 2, contextFlow_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        a2_2.Da(output, 3, filename_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        a2_2.Da(output, 4, source_);
      }
      for (int i = 0; i < logTags_.size(); i++) {
        output.L1(5, logTags_.get(i));
      }
      c_3.K2(output);
    }

    /**
     * Counts the same parts K2 writes and caches the total in b_5.
     */
    @Override
    public int A0() {
      int size = b_5;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < logs_.size(); i++) {
        size += g0_2
          .F0(1, logs_.get(i));
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        size += a2_2.E9(2, contextFlow_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += a2_2.E9(3, filename_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += a2_2.E9(4, source_);
      }
      for (int i = 0; i < logTags_.size(); i++) {
        size += g0_2
          .F0(5, logTags_.get(i));
      }
      size += c_3.A0();
      b_5 = size;
      return size;
    }

    /**
     * Lists are compared element by element through List.equals; text fields only when both sides
     * have them.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof LogGroup)) {
        return super.equals(obj);
      }
      LogGroup other = (LogGroup) obj;

      if (!getLogsList()
          .equals(other.getLogsList())) return false;
      if (hasContextFlow() != other.hasContextFlow()) return false;
      if (hasContextFlow()) {
        if (!getContextFlow()
            .equals(other.getContextFlow())) return false;
      }
      if (hasFilename() != other.hasFilename()) return false;
      if (hasFilename()) {
        if (!getFilename()
            .equals(other.getFilename())) return false;
      }
      if (hasSource() != other.hasSource()) return false;
      if (hasSource()) {
        if (!getSource()
            .equals(other.getSource())) return false;
      }
      if (!getLogTagsList()
          .equals(other.getLogTagsList())) return false;
      if (!c_3.equals(other.c_3)) return false;
      return true;
    }

    /**
     * Empty lists add nothing to the hash, so a group with no logs hashes the same whether or not
     * its list was ever touched.
     */
    @Override
    public int hashCode() {
      if (a_5 != 0) return a_5;
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getLogsCount() > 0) {
        hash = (37 * hash) + LOGS_FIELD_NUMBER;
        hash = (53 * hash) + getLogsList().hashCode();
      }
      if (hasContextFlow()) {
        hash = (37 * hash) + CONTEXT_FLOW_FIELD_NUMBER;
        hash = (53 * hash) + getContextFlow().hashCode();
      }
      if (hasFilename()) {
        hash = (37 * hash) + FILENAME_FIELD_NUMBER;
        hash = (53 * hash) + getFilename().hashCode();
      }
      if (hasSource()) {
        hash = (37 * hash) + SOURCE_FIELD_NUMBER;
        hash = (53 * hash) + getSource().hashCode();
      }
      if (getLogTagsCount() > 0) {
        hash = (37 * hash) + LOG_TAGS_FIELD_NUMBER;
        hash = (53 * hash) + getLogTagsList().hashCode();
      }
      hash = (29 * hash) + c_3.hashCode();
      a_5 = hash;
      return hash;
    }

    /**
     * Each overload routes through PARSER.
     */
    public static LogGroup parseFrom(
        ByteBuffer data)
        throws j2_2 {
      return PARSER.x(data);
    }
    public static LogGroup parseFrom(
        ByteBuffer data,
        g1_2 extensionRegistry)
        throws j2_2 {
      return PARSER.j(data, extensionRegistry);
    }
    public static LogGroup parseFrom(z_2 data)
        throws j2_2 {
      return PARSER.n(data);
    }
    public static LogGroup parseFrom(
        z_2 data,
        g1_2 extensionRegistry)
        throws j2_2 {
      return PARSER.v(data, extensionRegistry);
    }
    public static LogGroup parseFrom(byte[] data)
        throws j2_2 {
      return PARSER.a(data);
    }
    public static LogGroup parseFrom(
        byte[] data,
        g1_2 extensionRegistry)
        throws j2_2 {
      return PARSER.d(data, extensionRegistry);
    }
    public static LogGroup parseFrom(InputStream input)
        throws IOException {
      return a2_2
          .na(PARSER, input);
    }
    public static LogGroup parseFrom(
        InputStream input,
        g1_2 extensionRegistry)
        throws IOException {
      return a2_2
          .oa(PARSER, input, extensionRegistry);
    }
    public static LogGroup parseDelimitedFrom(InputStream input)
        throws IOException {
      return a2_2
          .ra(PARSER, input);
    }
    public static LogGroup parseDelimitedFrom(
        InputStream input,
        g1_2 extensionRegistry)
        throws IOException {
      return a2_2
          .sa(PARSER, input, extensionRegistry);
    }
    public static LogGroup parseFrom(e0_2 input)
        throws IOException {
      return a2_2
          .ta(PARSER, input);
    }
    public static LogGroup parseFrom(
        e0_2 input,
        g1_2 extensionRegistry)
        throws IOException {
      return a2_2
          .ua(PARSER, input, extensionRegistry);
    }

    /**
     * Builder factories; a non-default instance is copied in through mergeFrom.
     */
    @Override
    public Builder B() {
      return newBuilder();
    }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.z();
    }
    public static Builder newBuilder(LogGroup prototype) {
      return DEFAULT_INSTANCE.z().mergeFrom(prototype);
    }
    @Override
    public Builder z() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder ha(
        a2_2.c parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    @Override
    public Object ka(a2_2.i_2 unused) {
      return new LogGroup();
    }

    /**
     * Builder with two independent list-or-field-builder pairs, one for logs and one for logTags.
     */
    public static final class Builder extends
        a2_2.b_2<Builder> implements
        LogGroupOrBuilder {
      public static final l0_2.b_2
          getDescriptor() {
        return TalriLia.getLogGroupDescriptor();
      }

      @Override
      public a2_2.h_2
          Y9() {
        return TalriLia.getLogGroupFieldAccessorTable()
            .d(
                TalriLia.LogGroup.class, TalriLia.LogGroup.Builder.class);
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          a2_2.c parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When a2_2.e_3 is set, both lists switch to field-builder mode at construction.
       */
      private void maybeForceBuilderInitialization() {
        if (a2_2.e_3) {
          getLogsFieldBuilder();
          getLogTagsFieldBuilder();
        }
      }
      /**
       * Bits 0x2, 0x4 and 0x8 for the text fields are cleared with mask 0xE; in list mode for
       * tags, mask 0x1E also drops ownership bit 0x10, using the value captured after the logs
       * step.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (logsBuilder_ == null) {
          logs_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          logsBuilder_.h();
        }
        contextFlow_ = "";
        int from_bitField0_ = bitField0_;
        filename_ = "";
        source_ = "";
        bitField0_ = (from_bitField0_ & ~0x0000000E);
        if (logTagsBuilder_ == null) {
          logTags_ = Collections.emptyList();
          bitField0_ = (from_bitField0_ & ~0x0000001E);
        } else {
          logTagsBuilder_.h();
        }
        return this;
      }

      @Override
      public l0_2.b_2
          S() {
        return TalriLia.getLogGroupDescriptor();
      }

      @Override
      public LogGroup o() {
        return LogGroup.getDefaultInstance();
      }

      /**
       * Fails through O9 when any nested log or tag is uninitialized.
       */
      @Override
      public LogGroup build() {
        LogGroup result = T();
        if (!result.isInitialized()) {
          throw x3.a_2.a_3
              .O9(result);
        }
        return result;
      }

      /**
       * Remaps builder bits to message bits: builder 0x2, 0x4 and 0x8 become 0x1, 0x2 and 0x4. For
       * example, contextFlow and source set gives builder bits 0x0A and message bits 0x05.
       */
      @Override
      public LogGroup T() {
        LogGroup result = new LogGroup(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // The logs list is frozen and its ownership bit dropped, so the built message and this
        // builder can share it until the next builder write.
        if (logsBuilder_ == null) {
          if (((from_bitField0_ & 0x00000001) != 0)) {
            logs_ = Collections.unmodifiableList(logs_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.logs_ = logs_;
        } else {
          result.logs_ = logsBuilder_.g();
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        result.contextFlow_ = contextFlow_;
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        result.filename_ = filename_;
        if (((from_bitField0_ & 0x00000008) != 0)) {
          to_bitField0_ |= 0x00000004;
        }
        result.source_ = source_;
        // Tags are frozen in the same way under ownership bit 0x10.
        if (logTagsBuilder_ == null) {
          if (((bitField0_ & 0x00000010) != 0)) {
            logTags_ = Collections.unmodifiableList(logTags_);
            bitField0_ = (bitField0_ & ~0x00000010);
          }
          result.logTags_ = logTags_;
        } else {
          result.logTags_ = logTagsBuilder_.g();
        }
        result.bitField0_ = to_bitField0_;
        ha();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder E0(
          l0_2.g_2 field,
          Object value) {
        return super.E0(field, value);
      }
      @Override
      public Builder J0(
          l0_2.g_2 field) {
        return super.J0(field);
      }
      @Override
      public Builder v1(
          l0_2.l_2 oneof) {
        return super.v1(oneof);
      }
      @Override
      public Builder R0(
          l0_2.g_2 field,
          int index, Object value) {
        return super.R0(field, index, value);
      }
      @Override
      public Builder o0(
          l0_2.g_2 field,
          Object value) {
        return super.o0(field, value);
      }
      @Override
      public Builder H2(h3_2 other) {
        if (other instanceof LogGroup) {
          return mergeFrom((LogGroup)other);
        } else {
          super.H2(other);
          return this;
        }
      }

      /**
       * Appends other's logs and tags and overwrites text fields that other has set; an empty
       * builder list adopts other's list without copying.
       */
      public Builder mergeFrom(LogGroup other) {
        if (other == getDefaultInstance()) return this;
        if (logsBuilder_ == null) {
          if (!other.logs_.isEmpty()) {
            if (logs_.isEmpty()) {
              logs_ = other.logs_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureLogsIsMutable();
              logs_.addAll(other.logs_);
            }
            ia();
          }
        } else {
          if (!other.logs_.isEmpty()) {
            // In field-builder mode, when u() reports true the field builder is disposed and
            // other's list adopted, re-entering field-builder mode only when a2_2.e_3 is set.
            if (logsBuilder_.u()) {
              logsBuilder_.i();
              logsBuilder_ = null;
              logs_ = other.logs_;
              bitField0_ = (bitField0_ & ~0x00000001);
              logsBuilder_ = 
                a2_2.e_3 
                   ? getLogsFieldBuilder() : null;
            } else {
              logsBuilder_.b(other.logs_);
            }
          }
        }
        if (other.hasContextFlow()) {
          bitField0_ |= 0x00000002;
          contextFlow_ = other.contextFlow_;
          ia();
        }
        if (other.hasFilename()) {
          bitField0_ |= 0x00000004;
          filename_ = other.filename_;
          ia();
        }
        if (other.hasSource()) {
          bitField0_ |= 0x00000008;
          source_ = other.source_;
          ia();
        }
        // The tag list follows the same adopt-or-append rule as the logs list.
        if (logTagsBuilder_ == null) {
          if (!other.logTags_.isEmpty()) {
            if (logTags_.isEmpty()) {
              logTags_ = other.logTags_;
              bitField0_ = (bitField0_ & ~0x00000010);
            } else {
              ensureLogTagsIsMutable();
              logTags_.addAll(other.logTags_);
            }
            ia();
          }
        } else {
          if (!other.logTags_.isEmpty()) {
            if (logTagsBuilder_.u()) {
              logTagsBuilder_.i();
              logTagsBuilder_ = null;
              logTags_ = other.logTags_;
              bitField0_ = (bitField0_ & ~0x00000010);
              logTagsBuilder_ = 
                a2_2.e_3 
                   ? getLogTagsFieldBuilder() : null;
            } else {
              logTagsBuilder_.b(other.logTags_);
            }
          }
        }
        this.I5(other.c_3);
        ia();
        return this;
      }

      /**
       * Uncached walk over nested entries, reading through builders when in field-builder mode.
       */
      @Override
      public final boolean isInitialized() {
        for (int i = 0; i < getLogsCount(); i++) {
          if (!getLogs(i).isInitialized()) {
            return false;
          }
        }
        for (int i = 0; i < getLogTagsCount(); i++) {
          if (!getLogTags(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * Merges whatever was parsed, even when parsing fails midway.
       */
      @Override
      public Builder W(
          e0_2 input,
          g1_2 extensionRegistry)
          throws IOException {
        LogGroup parsedMessage = null;
        try {
          parsedMessage = PARSER.l(input, extensionRegistry);
        } catch (j2_2 e) {
          parsedMessage = (LogGroup) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder layout: 0x1 logs owned, 0x2 contextFlow, 0x4 filename, 0x8 source, 0x10 logTags
       * owned.
       */
      public int bitField0_;

      public List<Log2> logs_ =
        Collections.emptyList();
      /**
       * Copies a shared logs list into a private ArrayList before the first in-place change.
       */
      public final void ensureLogsIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          logs_ = new ArrayList<Log2>(logs_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null in list mode; once created, logs_ is null and all access goes through it.
       */
      public q4_2<
          Log2, Log2.Builder, LogOrBuilder> logsBuilder_;

      @Override
      public List<Log2> getLogsList() {
        if (logsBuilder_ == null) {
          return Collections.unmodifiableList(logs_);
        } else {
          return logsBuilder_.q();
        }
      }
      @Override
      public int getLogsCount() {
        if (logsBuilder_ == null) {
          return logs_.size();
        } else {
          return logsBuilder_.n();
        }
      }
      @Override
      public Log2 getLogs(int index) {
        if (logsBuilder_ == null) {
          return logs_.get(index);
        } else {
          return logsBuilder_.o(index);
        }
      }
      /**
       * Null is rejected only in list mode; an index out of range makes the list's set throw.
       */
      public Builder setLogs(
          int index, Log2 value) {
        if (logsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLogsIsMutable();
          logs_.set(index, value);
          ia();
        } else {
          logsBuilder_.x(index, value);
        }
        return this;
      }
      /**
       * The Log2 builder is built first, so an entry without time throws here instead of being
       * stored.
       */
      public Builder setLogs(
          int index, Log2.Builder builderForValue) {
        if (logsBuilder_ == null) {
          ensureLogsIsMutable();
          logs_.set(index, builderForValue.build());
          ia();
        } else {
          logsBuilder_.x(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends a finished Log2; its initialization is checked only when this group is built.
       */
      public Builder addLogs(Log2 value) {
        if (logsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLogsIsMutable();
          logs_.add(value);
          ia();
        } else {
          logsBuilder_.f(value);
        }
        return this;
      }
      public Builder addLogs(
          int index, Log2 value) {
        if (logsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLogsIsMutable();
          logs_.add(index, value);
          ia();
        } else {
          logsBuilder_.e(index, value);
        }
        return this;
      }
      /**
       * Log2.Builder.build throws if time is missing or a content pair is incomplete.
       */
      public Builder addLogs(
          Log2.Builder builderForValue) {
        if (logsBuilder_ == null) {
          ensureLogsIsMutable();
          logs_.add(builderForValue.build());
          ia();
        } else {
          logsBuilder_.f(builderForValue.build());
        }
        return this;
      }
      public Builder addLogs(
          int index, Log2.Builder builderForValue) {
        if (logsBuilder_ == null) {
          ensureLogsIsMutable();
          logs_.add(index, builderForValue.build());
          ia();
        } else {
          logsBuilder_.e(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Makes the list private, then passes values and the list to o2.
       */
      public Builder addAllLogs(
          Iterable<? extends Log2> values) {
        if (logsBuilder_ == null) {
          ensureLogsIsMutable();
          x3.b_2.a_2
              .o2(values, logs_);
          ia();
        } else {
          logsBuilder_.b(values);
        }
        return this;
      }
      /**
       * Drops back to the shared empty list without copying.
       */
      public Builder clearLogs() {
        if (logsBuilder_ == null) {
          logs_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          ia();
        } else {
          logsBuilder_.h();
        }
        return this;
      }
      public Builder removeLogs(int index) {
        if (logsBuilder_ == null) {
          ensureLogsIsMutable();
          logs_.remove(index);
          ia();
        } else {
          logsBuilder_.w(index);
        }
        return this;
      }
      /**
       * Switches logs to field-builder mode for good before returning the nested builder.
       */
      public Log2.Builder getLogsBuilder(
          int index) {
        return getLogsFieldBuilder().l(index);
      }
      @Override
      public LogOrBuilder getLogsOrBuilder(
          int index) {
        if (logsBuilder_ == null) {
          return logs_.get(index);  } else {
          return logsBuilder_.r(index);
        }
      }
      @Override
      public List<? extends LogOrBuilder> 
           getLogsOrBuilderList() {
        if (logsBuilder_ != null) {
          return logsBuilder_.s();
        } else {
          return Collections.unmodifiableList(logs_);
        }
      }
      /**
       * Appends a builder seeded from the default Log2; its time must be set before this group can
       * build.
       */
      public Log2.Builder addLogsBuilder() {
        return getLogsFieldBuilder().d(
            Log2.getDefaultInstance());
      }
      public Log2.Builder addLogsBuilder(
          int index) {
        return getLogsFieldBuilder().c(
            index, Log2.getDefaultInstance());
      }
      public List<Log2.Builder> 
           getLogsBuilderList() {
        return getLogsFieldBuilder().m();
      }
      /**
       * Hands logs_ and its ownership bit to the new field builder and then nulls logs_.
       */
      public final q4_2<
          Log2, Log2.Builder, LogOrBuilder> 
          getLogsFieldBuilder() {
        if (logsBuilder_ == null) {
          logsBuilder_ = new q4_2<
              Log2, Log2.Builder, LogOrBuilder>(
                  logs_,
                  ((bitField0_ & 0x00000001) != 0),
                  X9(),
                  da());
          logs_ = null;
        }
        return logsBuilder_;
      }

      /**
       * Stored as String or bytes; bit 0x2 marks it present in the builder.
       */
      public Object contextFlow_ = "";
      @Override
      public boolean hasContextFlow() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public String getContextFlow() {
        Object ref = contextFlow_;
        if (!(ref instanceof String)) {
          z_2 bs =
              (z_2) ref;
          String s = bs.x0();
          if (bs.S()) {
            contextFlow_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public z_2
          getContextFlowBytes() {
        Object ref = contextFlow_;
        if (ref instanceof String) {
          z_2 b = 
              z_2.u(
                  (String) ref);
          contextFlow_ = b;
          return b;
        } else {
          return (z_2) ref;
        }
      }
      /**
       * Rejects null and sets builder bit 0x2, which T() turns into message bit 0x1.
       */
      public Builder setContextFlow(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        contextFlow_ = value;
        ia();
        return this;
      }
      /**
       * Clears the bit and restores the default instance's value.
       */
      public Builder clearContextFlow() {
        bitField0_ = (bitField0_ & ~0x00000002);
        contextFlow_ = getDefaultInstance().getContextFlow();
        ia();
        return this;
      }
      /**
       * Stores bytes as given, converting lazily on getContextFlow.
       */
      public Builder setContextFlowBytes(
          z_2 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        contextFlow_ = value;
        ia();
        return this;
      }

      /**
       * Filename uses builder bit 0x4, which T() maps to message bit 0x2; its setters follow the
       * contextFlow pattern.
       */
      public Object filename_ = "";
      @Override
      public boolean hasFilename() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      @Override
      public String getFilename() {
        Object ref = filename_;
        if (!(ref instanceof String)) {
          z_2 bs =
              (z_2) ref;
          String s = bs.x0();
          if (bs.S()) {
            filename_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public z_2
          getFilenameBytes() {
        Object ref = filename_;
        if (ref instanceof String) {
          z_2 b = 
              z_2.u(
                  (String) ref);
          filename_ = b;
          return b;
        } else {
          return (z_2) ref;
        }
      }
      /**
       * Rejects null and sets builder bit 0x4.
       */
      public Builder setFilename(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        filename_ = value;
        ia();
        return this;
      }
      public Builder clearFilename() {
        bitField0_ = (bitField0_ & ~0x00000004);
        filename_ = getDefaultInstance().getFilename();
        ia();
        return this;
      }
      public Builder setFilenameBytes(
          z_2 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        filename_ = value;
        ia();
        return this;
      }

      /**
       * Source uses builder bit 0x8, which T() maps to message bit 0x4.
       */
      public Object source_ = "";
      @Override
      public boolean hasSource() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      @Override
      public String getSource() {
        Object ref = source_;
        if (!(ref instanceof String)) {
          z_2 bs =
              (z_2) ref;
          String s = bs.x0();
          if (bs.S()) {
            source_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public z_2
          getSourceBytes() {
        Object ref = source_;
        if (ref instanceof String) {
          z_2 b = 
              z_2.u(
                  (String) ref);
          source_ = b;
          return b;
        } else {
          return (z_2) ref;
        }
      }
      /**
       * Rejects null and sets builder bit 0x8.
       */
      public Builder setSource(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        source_ = value;
        ia();
        return this;
      }
      public Builder clearSource() {
        bitField0_ = (bitField0_ & ~0x00000008);
        source_ = getDefaultInstance().getSource();
        ia();
        return this;
      }
      public Builder setSourceBytes(
          z_2 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        source_ = value;
        ia();
        return this;
      }

      /**
       * Tag list owned under bit 0x10 once it has been copied.
       */
      public List<LogTag> logTags_ =
        Collections.emptyList();
      /**
       * Copy-on-write for tags, the same as for logs but with bit 0x10.
       */
      public final void ensureLogTagsIsMutable() {
        if (!((bitField0_ & 0x00000010) != 0)) {
          logTags_ = new ArrayList<LogTag>(logTags_);
          bitField0_ |= 0x00000010;
         }
      }

      /**
       * Null in list mode; created by getLogTagsFieldBuilder.
       */
      public q4_2<
          LogTag, LogTag.Builder, LogTagOrBuilder> logTagsBuilder_;

      @Override
      public List<LogTag> getLogTagsList() {
        if (logTagsBuilder_ == null) {
          return Collections.unmodifiableList(logTags_);
        } else {
          return logTagsBuilder_.q();
        }
      }
      @Override
      public int getLogTagsCount() {
        if (logTagsBuilder_ == null) {
          return logTags_.size();
        } else {
          return logTagsBuilder_.n();
        }
      }
      @Override
      public LogTag getLogTags(int index) {
        if (logTagsBuilder_ == null) {
          return logTags_.get(index);
        } else {
          return logTagsBuilder_.o(index);
        }
      }
      /**
       * Null is rejected only in list mode.
       */
      public Builder setLogTags(
          int index, LogTag value) {
        if (logTagsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLogTagsIsMutable();
          logTags_.set(index, value);
          ia();
        } else {
          logTagsBuilder_.x(index, value);
        }
        return this;
      }
      public Builder setLogTags(
          int index, LogTag.Builder builderForValue) {
        if (logTagsBuilder_ == null) {
          ensureLogTagsIsMutable();
          logTags_.set(index, builderForValue.build());
          ia();
        } else {
          logTagsBuilder_.x(index, builderForValue.build());
        }
        return this;
      }
      public Builder addLogTags(LogTag value) {
        if (logTagsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLogTagsIsMutable();
          logTags_.add(value);
          ia();
        } else {
          logTagsBuilder_.f(value);
        }
        return this;
      }
      public Builder addLogTags(
          int index, LogTag value) {
        if (logTagsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLogTagsIsMutable();
          logTags_.add(index, value);
          ia();
        } else {
          logTagsBuilder_.e(index, value);
        }
        return this;
      }
      /**
       * LogTag.Builder.build throws unless both key and value are set.
       */
      public Builder addLogTags(
          LogTag.Builder builderForValue) {
        if (logTagsBuilder_ == null) {
          ensureLogTagsIsMutable();
          logTags_.add(builderForValue.build());
          ia();
        } else {
          logTagsBuilder_.f(builderForValue.build());
        }
        return this;
      }
      public Builder addLogTags(
          int index, LogTag.Builder builderForValue) {
        if (logTagsBuilder_ == null) {
          ensureLogTagsIsMutable();
          logTags_.add(index, builderForValue.build());
          ia();
        } else {
          logTagsBuilder_.e(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllLogTags(
          Iterable<? extends LogTag> values) {
        if (logTagsBuilder_ == null) {
          ensureLogTagsIsMutable();
          x3.b_2.a_2
              .o2(values, logTags_);
          ia();
        } else {
          logTagsBuilder_.b(values);
        }
        return this;
      }
      /**
       * Resets to the shared empty list and clears bit 0x10.
       */
      public Builder clearLogTags() {
        if (logTagsBuilder_ == null) {
          logTags_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
          ia();
        } else {
          logTagsBuilder_.h();
        }
        return this;
      }
      public Builder removeLogTags(int index) {
        if (logTagsBuilder_ == null) {
          ensureLogTagsIsMutable();
          logTags_.remove(index);
          ia();
        } else {
          logTagsBuilder_.w(index);
        }
        return this;
      }
      public LogTag.Builder getLogTagsBuilder(
          int index) {
        return getLogTagsFieldBuilder().l(index);
      }
      @Override
      public LogTagOrBuilder getLogTagsOrBuilder(
          int index) {
        if (logTagsBuilder_ == null) {
          return logTags_.get(index);  } else {
          return logTagsBuilder_.r(index);
        }
      }
      @Override
      public List<? extends LogTagOrBuilder> 
           getLogTagsOrBuilderList() {
        if (logTagsBuilder_ != null) {
          return logTagsBuilder_.s();
        } else {
          return Collections.unmodifiableList(logTags_);
        }
      }
      public LogTag.Builder addLogTagsBuilder() {
        return getLogTagsFieldBuilder().d(
            LogTag.getDefaultInstance());
      }
      public LogTag.Builder addLogTagsBuilder(
          int index) {
        return getLogTagsFieldBuilder().c(
            index, LogTag.getDefaultInstance());
      }
      public List<LogTag.Builder> 
           getLogTagsBuilderList() {
        return getLogTagsFieldBuilder().m();
      }
      /**
       * Transfers logTags_ and its ownership bit to the field builder and nulls logTags_.
       */
      public final q4_2<
          LogTag, LogTag.Builder, LogTagOrBuilder> 
          getLogTagsFieldBuilder() {
        if (logTagsBuilder_ == null) {
          logTagsBuilder_ = new q4_2<
              LogTag, LogTag.Builder, LogTagOrBuilder>(
                  logTags_,
                  ((bitField0_ & 0x00000010) != 0),
                  X9(),
                  da());
          logTags_ = null;
        }
        return logTagsBuilder_;
      }
      @Override
      public final Builder I5(
          final g6_2 unknownFields) {
        return super.I5(unknownFields);
      }

      @Override
      public final Builder G1(
          final g6_2 unknownFields) {
        return super.G1(unknownFields);
      }
    }

    /**
     * Compared by identity in mergeFrom and z.
     */
    public static final LogGroup DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LogGroup();
    }

    public static LogGroup getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Used by LogGroupList's parsing constructor and by every LogGroup.parseFrom.
     */
    @Deprecated
    public static final g4_2<LogGroup> PARSER = new x3.c<LogGroup>() {
      @Override
      public LogGroup l(
          e0_2 input,
          g1_2 extensionRegistry)
          throws j2_2 {
        return new LogGroup(input, extensionRegistry);
      }
    };

    public static g4_2<LogGroup> parser() {
      return PARSER;
    }

    @Override
    public g4_2<LogGroup> d0() {
      return PARSER;
    }

    @Override
    public LogGroup o() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view of the top-level container of groups.
   */
  public interface LogGroupListOrBuilder extends
      n3_2 {
    List<LogGroup> 
        getLogGroupsList();

    LogGroup getLogGroups(int index);

    int getLogGroupsCount();
    List<? extends LogGroupOrBuilder> 
        getLogGroupsOrBuilderList();

    LogGroupOrBuilder getLogGroupsOrBuilder(
        int index);
  }

  /**
   * Top-level container holding a list of LogGroups; it has no scalar fields, so the message keeps
   * no presence bits.
   */
  public static final class LogGroupList extends
      a2_2 implements
      LogGroupListOrBuilder {
    public static final long serialVersionUID = 0L;
    public LogGroupList(a2_2.b_2<?> builder) {
      super(builder);
    }
    public LogGroupList() {
      logGroups_ = Collections.emptyList();
    }
    @Override
    public final g6_2
    Y7() {
      return this.c_3;
    }
    /**
     * Only one repeated field is read; local bit 0x1 records that the group list was allocated.
     */
    public LogGroupList(
        e0_2 input,
        g1_2 extensionRegistry) throws j2_2 {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      g6_2.b_2 unknownFields =
          g6_2.j9();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.Z();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!pa(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Each group is parsed with LogGroup.PARSER and appended in input order.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                logGroups_ = new ArrayList<LogGroup>();
                mutable_bitField0_ |= 0x00000001;
              }
              logGroups_.add(
                  input.I(LogGroup.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (j2_2 e) {
        throw e.l(this);
      } catch (IOException e) {
        throw new j2_2(
            e).l(this);
      } finally {
        // Wraps the list only if it was allocated during this parse, then builds c_3 and calls W9.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          logGroups_ = Collections.unmodifiableList(logGroups_);
        }
        this.c_3 = unknownFields.build();
        W9();
      }
    }
    public static final l0_2.b_2
        getDescriptor() {
      return TalriLia.getLogGroupListDescriptor();
    }

    @Override
    public a2_2.h_2
        R9() {
      return TalriLia.getLogGroupListFieldAccessorTable()
          .d(
              TalriLia.LogGroupList.class, TalriLia.LogGroupList.Builder.class);
    }

    public static final int LOG_GROUPS_FIELD_NUMBER = 1;
    /**
     * The getters return this list directly; it is unmodifiable or the shared empty list when
     * filled by the parser or by T().
     */
    public List<LogGroup> logGroups_;
    @Override
    public List<LogGroup> getLogGroupsList() {
      return logGroups_;
    }
    @Override
    public List<? extends LogGroupOrBuilder> 
        getLogGroupsOrBuilderList() {
      return logGroups_;
    }
    @Override
    public int getLogGroupsCount() {
      return logGroups_.size();
    }
    @Override
    public LogGroup getLogGroups(int index) {
      return logGroups_.get(index);
    }
    @Override
    public LogGroupOrBuilder getLogGroupsOrBuilder(
        int index) {
      return logGroups_.get(index);
    }

    /**
     * Initialized when every group is; an empty list counts as initialized.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      for (int i = 0; i < getLogGroupsCount(); i++) {
        if (!getLogGroups(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each group under field 1 in order, then c_3.
     */
    @Override
    public void K2(g0_2 output)
                        throws IOException {
      for (int i = 0; i < logGroups_.size(); i++) {
        output.L1(1, logGroups_.get(i));
      }
      c_3.K2(output);
    }

    /**
     * Caches the total in b_5, summing the size of each group and c_3.
     */
    @Override
    public int A0() {
      int size = b_5;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < logGroups_.size(); i++) {
        size += g0_2
          .F0(1, logGroups_.get(i));
      }
      size += c_3.A0();
      b_5 = size;
      return size;
    }

    /**
     * Compares group lists element by element, then c_3.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof LogGroupList)) {
        return super.equals(obj);
      }
      LogGroupList other = (LogGroupList) obj;

      if (!getLogGroupsList()
          .equals(other.getLogGroupsList())) return false;
      if (!c_3.equals(other.c_3)) return false;
      return true;
    }

    /**
     * An empty list adds nothing beyond the descriptor and c_3 terms.
     */
    @Override
    public int hashCode() {
      if (a_5 != 0) return a_5;
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getLogGroupsCount() > 0) {
        hash = (37 * hash) + LOG_GROUPS_FIELD_NUMBER;
        hash = (53 * hash) + getLogGroupsList().hashCode();
      }
      hash = (29 * hash) + c_3.hashCode();
      a_5 = hash;
      return hash;
    }

    /**
     * Each overload routes through PARSER.
     */
    public static LogGroupList parseFrom(
        ByteBuffer data)
        throws j2_2 {
      return PARSER.x(data);
    }
    public static LogGroupList parseFrom(
        ByteBuffer data,
        g1_2 extensionRegistry)
        throws j2_2 {
      return PARSER.j(data, extensionRegistry);
    }
    public static LogGroupList parseFrom(z_2 data)
        throws j2_2 {
      return PARSER.n(data);
    }
    public static LogGroupList parseFrom(
        z_2 data,
        g1_2 extensionRegistry)
        throws j2_2 {
      return PARSER.v(data, extensionRegistry);
    }
    public static LogGroupList parseFrom(byte[] data)
        throws j2_2 {
      return PARSER.a(data);
    }
    public static LogGroupList parseFrom(
        byte[] data,
        g1_2 extensionRegistry)
        throws j2_2 {
      return PARSER.d(data, extensionRegistry);
    }
    public static LogGroupList parseFrom(InputStream input)
        throws IOException {
      return a2_2
          .na(PARSER, input);
    }
    public static LogGroupList parseFrom(
        InputStream input,
        g1_2 extensionRegistry)
        throws IOException {
      return a2_2
          .oa(PARSER, input, extensionRegistry);
    }
    public static LogGroupList parseDelimitedFrom(InputStream input)
        throws IOException {
      return a2_2
          .ra(PARSER, input);
    }
    public static LogGroupList parseDelimitedFrom(
        InputStream input,
        g1_2 extensionRegistry)
        throws IOException {
      return a2_2
          .sa(PARSER, input, extensionRegistry);
    }
    public static LogGroupList parseFrom(e0_2 input)
        throws IOException {
      return a2_2
          .ta(PARSER, input);
    }
    public static LogGroupList parseFrom(
        e0_2 input,
        g1_2 extensionRegistry)
        throws IOException {
      return a2_2
          .ua(PARSER, input, extensionRegistry);
    }

    /**
     * Builder factories follow the same default-instance rule as the other messages.
     */
    @Override
    public Builder B() {
      return newBuilder();
    }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.z();
    }
    public static Builder newBuilder(LogGroupList prototype) {
      return DEFAULT_INSTANCE.z().mergeFrom(prototype);
    }
    @Override
    public Builder z() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder ha(
        a2_2.c parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    @Override
    public Object ka(a2_2.i_2 unused) {
      return new LogGroupList();
    }

    /**
     * Builder with a single list-or-field-builder pair for the groups.
     */
    public static final class Builder extends
        a2_2.b_2<Builder> implements
        LogGroupListOrBuilder {
      public static final l0_2.b_2
          getDescriptor() {
        return TalriLia.getLogGroupListDescriptor();
      }

      @Override
      public a2_2.h_2
          Y9() {
        return TalriLia.getLogGroupListFieldAccessorTable()
            .d(
                TalriLia.LogGroupList.class, TalriLia.LogGroupList.Builder.class);
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          a2_2.c parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When a2_2.e_3 is set, groups switch to field-builder mode at construction.
       */
      private void maybeForceBuilderInitialization() {
        if (a2_2.e_3) {
          getLogGroupsFieldBuilder();
        }
      }
      /**
       * In list mode resets to the shared empty list and drops ownership bit 0x1; otherwise clears
       * through h().
       */
      @Override
      public Builder clear() {
        super.clear();
        if (logGroupsBuilder_ == null) {
          logGroups_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          logGroupsBuilder_.h();
        }
        return this;
      }

      @Override
      public l0_2.b_2
          S() {
        return TalriLia.getLogGroupListDescriptor();
      }

      @Override
      public LogGroupList o() {
        return LogGroupList.getDefaultInstance();
      }

      /**
       * Fails through O9 if any group contains an uninitialized log or tag.
       */
      @Override
      public LogGroupList build() {
        LogGroupList result = T();
        if (!result.isInitialized()) {
          throw x3.a_2.a_3
              .O9(result);
        }
        return result;
      }

      /**
       * With no presence bits to remap, only the list is frozen and handed over, or taken from the
       * field builder through g().
       */
      @Override
      public LogGroupList T() {
        LogGroupList result = new LogGroupList(this);
        int from_bitField0_ = bitField0_;
        if (logGroupsBuilder_ == null) {
          if (((from_bitField0_ & 0x00000001) != 0)) {
            logGroups_ = Collections.unmodifiableList(logGroups_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.logGroups_ = logGroups_;
        } else {
          result.logGroups_ = logGroupsBuilder_.g();
        }
        ha();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder E0(
          l0_2.g_2 field,
          Object value) {
        return super.E0(field, value);
      }
      @Override
      public Builder J0(
          l0_2.g_2 field) {
        return super.J0(field);
      }
      @Override
      public Builder v1(
          l0_2.l_2 oneof) {
        return super.v1(oneof);
      }
      @Override
      public Builder R0(
          l0_2.g_2 field,
          int index, Object value) {
        return super.R0(field, index, value);
      }
      @Override
      public Builder o0(
          l0_2.g_2 field,
          Object value) {
        return super.o0(field, value);
      }
      @Override
      public Builder H2(h3_2 other) {
        if (other instanceof LogGroupList) {
          return mergeFrom((LogGroupList)other);
        } else {
          super.H2(other);
          return this;
        }
      }

      /**
       * Appends other's groups; an empty builder list adopts other's list reference until the next
       * write.
       */
      public Builder mergeFrom(LogGroupList other) {
        if (other == getDefaultInstance()) return this;
        if (logGroupsBuilder_ == null) {
          if (!other.logGroups_.isEmpty()) {
            if (logGroups_.isEmpty()) {
              logGroups_ = other.logGroups_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureLogGroupsIsMutable();
              logGroups_.addAll(other.logGroups_);
            }
            ia();
          }
        } else {
          // In field-builder mode, when u() reports true the field builder is disposed and other's
          // list adopted; otherwise the groups are appended through b().
          if (!other.logGroups_.isEmpty()) {
            if (logGroupsBuilder_.u()) {
              logGroupsBuilder_.i();
              logGroupsBuilder_ = null;
              logGroups_ = other.logGroups_;
              bitField0_ = (bitField0_ & ~0x00000001);
              logGroupsBuilder_ = 
                a2_2.e_3 
                   ? getLogGroupsFieldBuilder() : null;
            } else {
              logGroupsBuilder_.b(other.logGroups_);
            }
          }
        }
        this.I5(other.c_3);
        ia();
        return this;
      }

      /**
       * Uncached check over every group, read through the field builder when it exists.
       */
      @Override
      public final boolean isInitialized() {
        for (int i = 0; i < getLogGroupsCount(); i++) {
          if (!getLogGroups(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * Merges the parsed or partly parsed message before any parse error propagates.
       */
      @Override
      public Builder W(
          e0_2 input,
          g1_2 extensionRegistry)
          throws IOException {
        LogGroupList parsedMessage = null;
        try {
          parsedMessage = PARSER.l(input, extensionRegistry);
        } catch (j2_2 e) {
          parsedMessage = (LogGroupList) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 means logGroups_ is a private ArrayList that may be changed in place.
       */
      public int bitField0_;

      public List<LogGroup> logGroups_ =
        Collections.emptyList();
      /**
       * Copies a shared list before the first in-place change.
       */
      public final void ensureLogGroupsIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          logGroups_ = new ArrayList<LogGroup>(logGroups_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null in list mode; once created, logGroups_ is null.
       */
      public q4_2<
          LogGroup, LogGroup.Builder, LogGroupOrBuilder> logGroupsBuilder_;

      @Override
      public List<LogGroup> getLogGroupsList() {
        if (logGroupsBuilder_ == null) {
          return Collections.unmodifiableList(logGroups_);
        } else {
          return logGroupsBuilder_.q();
        }
      }
      @Override
      public int getLogGroupsCount() {
        if (logGroupsBuilder_ == null) {
          return logGroups_.size();
        } else {
          return logGroupsBuilder_.n();
        }
      }
      @Override
      public LogGroup getLogGroups(int index) {
        if (logGroupsBuilder_ == null) {
          return logGroups_.get(index);
        } else {
          return logGroupsBuilder_.o(index);
        }
      }
      /**
       * Null is rejected only in list mode; an index out of range makes the list's set throw.
       */
      public Builder setLogGroups(
          int index, LogGroup value) {
        if (logGroupsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLogGroupsIsMutable();
          logGroups_.set(index, value);
          ia();
        } else {
          logGroupsBuilder_.x(index, value);
        }
        return this;
      }
      public Builder setLogGroups(
          int index, LogGroup.Builder builderForValue) {
        if (logGroupsBuilder_ == null) {
          ensureLogGroupsIsMutable();
          logGroups_.set(index, builderForValue.build());
          ia();
        } else {
          logGroupsBuilder_.x(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends a finished group; its nested checks run when this list is built.
       */
      public Builder addLogGroups(LogGroup value) {
        if (logGroupsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLogGroupsIsMutable();
          logGroups_.add(value);
          ia();
        } else {
          logGroupsBuilder_.f(value);
        }
        return this;
      }
      public Builder addLogGroups(
          int index, LogGroup value) {
        if (logGroupsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLogGroupsIsMutable();
          logGroups_.add(index, value);
          ia();
        } else {
          logGroupsBuilder_.e(index, value);
        }
        return this;
      }
      /**
       * LogGroup.Builder.build throws if a nested log or tag is incomplete.
       */
      public Builder addLogGroups(
          LogGroup.Builder builderForValue) {
        if (logGroupsBuilder_ == null) {
          ensureLogGroupsIsMutable();
          logGroups_.add(builderForValue.build());
          ia();
        } else {
          logGroupsBuilder_.f(builderForValue.build());
        }
        return this;
      }
      public Builder addLogGroups(
          int index, LogGroup.Builder builderForValue) {
        if (logGroupsBuilder_ == null) {
          ensureLogGroupsIsMutable();
          logGroups_.add(index, builderForValue.build());
          ia();
        } else {
          logGroupsBuilder_.e(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Makes the list private, then hands values and the list to o2.
       */
      public Builder addAllLogGroups(
          Iterable<? extends LogGroup> values) {
        if (logGroupsBuilder_ == null) {
          ensureLogGroupsIsMutable();
          x3.b_2.a_2
              .o2(values, logGroups_);
          ia();
        } else {
          logGroupsBuilder_.b(values);
        }
        return this;
      }
      /**
       * Resets to the shared empty list without copying.
       */
      public Builder clearLogGroups() {
        if (logGroupsBuilder_ == null) {
          logGroups_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          ia();
        } else {
          logGroupsBuilder_.h();
        }
        return this;
      }
      /**
       * Copies a shared list first, then removes the entry.
       */
      public Builder removeLogGroups(int index) {
        if (logGroupsBuilder_ == null) {
          ensureLogGroupsIsMutable();
          logGroups_.remove(index);
          ia();
        } else {
          logGroupsBuilder_.w(index);
        }
        return this;
      }
      /**
       * Switches groups to field-builder mode for good.
       */
      public LogGroup.Builder getLogGroupsBuilder(
          int index) {
        return getLogGroupsFieldBuilder().l(index);
      }
      @Override
      public LogGroupOrBuilder getLogGroupsOrBuilder(
          int index) {
        if (logGroupsBuilder_ == null) {
          return logGroups_.get(index);  } else {
          return logGroupsBuilder_.r(index);
        }
      }
      @Override
      public List<? extends LogGroupOrBuilder> 
           getLogGroupsOrBuilderList() {
        if (logGroupsBuilder_ != null) {
          return logGroupsBuilder_.s();
        } else {
          return Collections.unmodifiableList(logGroups_);
        }
      }
      /**
       * Appends a builder seeded from the default LogGroup, which is initialized as it has no
       * nested entries.
       */
      public LogGroup.Builder addLogGroupsBuilder() {
        return getLogGroupsFieldBuilder().d(
            LogGroup.getDefaultInstance());
      }
      public LogGroup.Builder addLogGroupsBuilder(
          int index) {
        return getLogGroupsFieldBuilder().c(
            index, LogGroup.getDefaultInstance());
      }
      public List<LogGroup.Builder> 
           getLogGroupsBuilderList() {
        return getLogGroupsFieldBuilder().m();
      }
      /**
       * Transfers the list and its ownership bit to the field builder and nulls logGroups_.
       */
      public final q4_2<
          LogGroup, LogGroup.Builder, LogGroupOrBuilder> 
          getLogGroupsFieldBuilder() {
        if (logGroupsBuilder_ == null) {
          logGroupsBuilder_ = new q4_2<
              LogGroup, LogGroup.Builder, LogGroupOrBuilder>(
                  logGroups_,
                  ((bitField0_ & 0x00000001) != 0),
                  X9(),
                  da());
          logGroups_ = null;
        }
        return logGroupsBuilder_;
      }
      @Override
      public final Builder I5(
          final g6_2 unknownFields) {
        return super.I5(unknownFields);
      }

      @Override
      public final Builder G1(
          final g6_2 unknownFields) {
        return super.G1(unknownFields);
      }
    }

    /**
     * Compared by identity in mergeFrom and z.
     */
    public static final LogGroupList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LogGroupList();
    }

    public static LogGroupList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Anonymous parser running the parsing constructor; every parseFrom and Builder.W here goes
     * through it.
     */
    @Deprecated
    public static final g4_2<LogGroupList> PARSER = new x3.c<LogGroupList>() {
      @Override
      public LogGroupList l(
          e0_2 input,
          g1_2 extensionRegistry)
          throws j2_2 {
        return new LogGroupList(input, extensionRegistry);
      }
    };

    public static g4_2<LogGroupList> parser() {
      return PARSER;
    }

    @Override
    public g4_2<LogGroupList> d0() {
      return PARSER;
    }

    @Override
    public LogGroupList o() {
      return DEFAULT_INSTANCE;
    }

  }

  static {
    // Order matters: logDescriptor must be assigned before logContentDescriptor reads its nested
    // types through t().
    logDescriptor =
      (l0_2.b_2) getDescriptor().x().get(0);
    // The names must follow field-number order, so "Time" and "Contents" line up with fields 1 and
    // 2.
    logFieldAccessorTable = new
      a2_2.h_2(
        logDescriptor,
        new String[] { "Time", "Contents", });
    // LogContent is read as the first nested type of Log, not from the file-level list.
    logContentDescriptor =
      (l0_2.b_2) logDescriptor.t().get(0);
    // "Key" and "Value" match LogContent's fields 1 and 2.
    logContentFieldAccessorTable = new
      a2_2.h_2(
        logContentDescriptor,
        new String[] { "Key", "Value", });
    logTagDescriptor =
      (l0_2.b_2) getDescriptor().x().get(1);
    // Same names as LogContent, resolved against the LogTag descriptor.
    logTagFieldAccessorTable = new
      a2_2.h_2(
        logTagDescriptor,
        new String[] { "Key", "Value", });
    logGroupDescriptor =
      (l0_2.b_2) getDescriptor().x().get(2);
    // Five names in field-number order, from "Logs" for field 1 to "LogTags" for field 5.
    logGroupFieldAccessorTable = new
      a2_2.h_2(
        logGroupDescriptor,
        new String[] { "Logs", "ContextFlow", "Filename", "Source", "LogTags", });
    logGroupListDescriptor =
      (l0_2.b_2) getDescriptor().x().get(3);
    // A single name for field 1 of the group list.
    logGroupListFieldAccessorTable = new
      a2_2.h_2(
        logGroupListDescriptor,
        new String[] { "LogGroups", });
  }
}
