<?xml version="1.0" encoding="UTF-8"?>
<!--
  Makes AAR resources (written for aapt2) digestible by Debian's aapt v1. Identity transform plus:
   * <id name="x"/>                    -> <item type="id" name="x"/>   (aapt v1 only knows <item type="id">)
   * <macro name="x">v</macro>         -> dropped; every "@macro/x" (text or attribute) is replaced by v,
                                          looked up in the library's own res/values/values.xml
   * duplicate <attr> in one <declare-styleable> (constraintlayout 2.1) -> first one kept;
     format="" dropped from <attr name="android:..."> (aapt v1: "already defined")
   * <dimen>30%</dimen> -> <item type="dimen" format="fraction">30%</item>
   * attribute values "@id/x" -> "@+id/x" (aapt v1 rejects forward references to ids declared later)
   * attribute values "@navigation/x" -> "@xml/x" (aapt v1 has no 'navigation' resource type)
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="UTF-8"/>

  <!-- where the <macro>s are: the library's own values.xml (relative to each input file) -->
  <xsl:param name="macrodoc" select="'../values/values.xml'"/>
  <!-- read only by files that use a macro (some libraries have no values.xml; document('') is this stylesheet) -->
  <xsl:variable name="usesMacro" select="boolean(//@*[starts-with(normalize-space(.), '@macro/')] | //text()[starts-with(normalize-space(.), '@macro/')])"/>
  <xsl:variable name="macros" select="document(substring($macrodoc, 1, number($usesMacro) * string-length($macrodoc)), /)/resources/macro"/>

  <xsl:template match="@*|node()">
    <xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy>
  </xsl:template>

  <xsl:template name="expand">
    <xsl:param name="v"/>
    <xsl:choose>
      <xsl:when test="starts-with(normalize-space($v), '@macro/')">
        <xsl:call-template name="expand">
          <xsl:with-param name="v" select="$macros[@name = substring-after(normalize-space($v), '@macro/')]"/>
        </xsl:call-template>
      </xsl:when>
      <xsl:otherwise><xsl:value-of select="$v"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template match="@*[starts-with(normalize-space(.), '@macro/')]">
    <xsl:attribute name="{name()}" namespace="{namespace-uri()}">
      <xsl:call-template name="expand"><xsl:with-param name="v" select="."/></xsl:call-template>
    </xsl:attribute>
  </xsl:template>

  <xsl:template match="text()[starts-with(normalize-space(.), '@macro/')]">
    <xsl:call-template name="expand"><xsl:with-param name="v" select="."/></xsl:call-template>
  </xsl:template>

  <xsl:template match="/resources/macro"/>

  <!-- <dimen>30%</dimen> (fraction-valued dimen, aapt2 only) -> <item type="dimen" format="fraction"> -->
  <xsl:template match="/resources/dimen[contains(., '%')]">
    <item type="dimen" format="fraction"><xsl:apply-templates select="@*|node()"/></item>
  </xsl:template>

  <xsl:template match="/resources/id">
    <item type="id"><xsl:apply-templates select="@*|node()"/></item>
  </xsl:template>

  <xsl:template match="declare-styleable/attr[@name = preceding-sibling::attr/@name]"/>
  <xsl:template match="declare-styleable/attr[starts-with(@name, 'android:')]/@format"/>

  <xsl:template match="@*[starts-with(., '@id/')]">
    <xsl:attribute name="{name()}" namespace="{namespace-uri()}">@+id/<xsl:value-of select="substring-after(., '@id/')"/></xsl:attribute>
  </xsl:template>
  <xsl:template match="@*[starts-with(., '@navigation/')]">
    <xsl:attribute name="{name()}" namespace="{namespace-uri()}">@xml/<xsl:value-of select="substring-after(., '@navigation/')"/></xsl:attribute>
  </xsl:template>
</xsl:stylesheet>
