/*
 * Converts the data-layer transfer objects returned for eSIM process flows, product catalogs and
 * shopping carts into immutable domain models, one entry point per target model. Each public entry
 * point null-checks its root input, reads every source field through a null guard so that absent
 * values stay null or fall back to a primitive default, and then calls the domain constructor
 * once. Nested objects and lists go through the private-style helpers lower in the class, while
 * values that need lookup or selection inside characteristic lists are delegated to a single
 * shared ESimMapperHelper instance. No method keeps state between calls.
 */
package com.orange.omnis.library.esim.data;

import com.orange.omnis.library.esim.data.dto.BundledProductOfferingDTO;
import com.orange.omnis.library.esim.data.dto.ProcessFlowCharacteristicDTO;
import com.orange.omnis.library.esim.data.dto.ProcessFlowDTO;
import com.orange.omnis.library.esim.data.dto.ProcessFlowRelationshipDTO;
import com.orange.omnis.library.esim.data.dto.ProcessFlowResponseDTO;
import com.orange.omnis.library.esim.data.dto.ProcessFlowSpecificationDTO;
import com.orange.omnis.library.esim.data.dto.ProductOfferingDTO;
import com.orange.omnis.library.esim.data.dto.ProductOfferingOptionDTO;
import com.orange.omnis.library.esim.data.dto.ProductSpecCharValueUseDTO;
import com.orange.omnis.library.esim.data.dto.ProductSpecCharacteristicValueDTO;
import com.orange.omnis.library.esim.data.dto.shoppingcart.CartItemDTO;
import com.orange.omnis.library.esim.data.dto.shoppingcart.CartTotalPriceItem;
import com.orange.omnis.library.esim.data.dto.shoppingcart.DurationDTO;
import com.orange.omnis.library.esim.data.dto.shoppingcart.ProductCharacteristicItem;
import com.orange.omnis.library.esim.data.dto.shoppingcart.ProductOfferingDto;
import com.orange.omnis.library.esim.data.dto.shoppingcart.ProductOfferingTermDTO;
import com.orange.omnis.library.esim.data.dto.shoppingcart.ShoppingCartResponseDTO;
import com.orange.omnis.library.esim.data.dto.shoppingcart.StatusReasonDTO;
import com.orange.omnis.library.esim.data.dto.shoppingcart.TotalPriceDTO;
import com.orange.omnis.library.esim.domain.model.AcceptConsentTask;
import com.orange.omnis.library.esim.domain.model.BundledProductOfferingOption;
import com.orange.omnis.library.esim.domain.model.CartItem;
import com.orange.omnis.library.esim.domain.model.CartItemRelationshipItem;
import com.orange.omnis.library.esim.domain.model.Channel;
import com.orange.omnis.library.esim.domain.model.Characteristic;
import com.orange.omnis.library.esim.domain.model.Characteristics;
import com.orange.omnis.library.esim.domain.model.ContractCharacteristics;
import com.orange.omnis.library.esim.domain.model.Duration;
import com.orange.omnis.library.esim.domain.model.FlowCharacteristic;
import com.orange.omnis.library.esim.domain.model.FlowOptionData;
import com.orange.omnis.library.esim.domain.model.InstallationTask;
import com.orange.omnis.library.esim.domain.model.ItemPriceItem;
import com.orange.omnis.library.esim.domain.model.NotificationConfirmValue;
import com.orange.omnis.library.esim.domain.model.NotificationTaskWithoutConfirm;
import com.orange.omnis.library.esim.domain.model.NotificationValue;
import com.orange.omnis.library.esim.domain.model.NotificationWithConfirmTask;
import com.orange.omnis.library.esim.domain.model.OldDebtsData;
import com.orange.omnis.library.esim.domain.model.Price;
import com.orange.omnis.library.esim.domain.model.ProcessFlow;
import com.orange.omnis.library.esim.domain.model.ProcessFlowDetails;
import com.orange.omnis.library.esim.domain.model.ProcessFlowRelationshipItem;
import com.orange.omnis.library.esim.domain.model.ProcessFlowSpecification;
import com.orange.omnis.library.esim.domain.model.ProdSpecCharValueUseItem;
import com.orange.omnis.library.esim.domain.model.Product;
import com.orange.omnis.library.esim.domain.model.ProductCatalog;
import com.orange.omnis.library.esim.domain.model.ProductOffering;
import com.orange.omnis.library.esim.domain.model.ProductOfferingCharacteristic;
import com.orange.omnis.library.esim.domain.model.ProductOfferingPrice;
import com.orange.omnis.library.esim.domain.model.ProductOfferingTerm;
import com.orange.omnis.library.esim.domain.model.ProductSpecCharacteristicValue;
import com.orange.omnis.library.esim.domain.model.RedirectToPaymentTask;
import com.orange.omnis.library.esim.domain.model.SelectFlowOptionTask;
import com.orange.omnis.library.esim.domain.model.SelectOfferTaskFlow;
import com.orange.omnis.library.esim.domain.model.SelectSignData;
import com.orange.omnis.library.esim.domain.model.ShoppingCart;
import com.orange.omnis.library.esim.domain.model.SignDocumentData;
import com.orange.omnis.library.esim.domain.model.SignDocumentTaskFlow;
import com.orange.omnis.library.esim.domain.model.Specification;
import com.orange.omnis.library.esim.domain.model.StartTaskFlow;
import com.orange.omnis.library.esim.domain.model.StatusReason;
import com.orange.omnis.library.esim.domain.model.SubscriptionOffer;
import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail;
import com.orange.omnis.library.esim.domain.model.Task;
import com.orange.omnis.library.esim.domain.model.TaskDisplayAndAcceptDoc;
import com.orange.omnis.library.esim.domain.model.TaskFlow;
import com.orange.omnis.library.esim.domain.model.TaskOTPValidationErrorFlow;
import com.orange.omnis.library.esim.domain.model.TaskOldDebts;
import com.orange.omnis.library.esim.domain.model.TaskProvideOTPDataFlow;
import com.orange.omnis.library.esim.domain.model.TaskSelectOfferFlow;
import com.orange.omnis.library.esim.domain.model.TaskSelectSignMsisdn;
import com.orange.omnis.library.esim.domain.model.TaxIncludedAmount;
import com.orange.omnis.library.esim.domain.model.ValidFor;
import com.orange.omnis.library.esim.domain.model.ValueData;
import com.orange.omnis.library.esim.domain.model.ValueString;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ESimMapper by hand: the methods marked with Override are the interface entry points,
 * and the remaining public methods are building blocks they call, such as list mappers and
 * single-object mappers. Every method returns null for a null root argument rather than throwing,
 * so callers must be ready for a null model whenever the transfer object may be missing.
 */
public class ESimMapperImpl implements ESimMapper {

   /**
    * Created once per mapper and used by every entry point that must pick values out of
    * characteristic lists, relationship lists or specification value uses. The mapper never
    * reassigns it, so all conversions on one mapper instance go through the same helper object.
    */
   private final ESimMapperHelper eSimMapperHelper = new ESimMapperHelper();

    /**
     * Keeps the size and order of the input: a list of three DTOs gives a list of three offerings
     * in the same positions. A null element is passed to the element mapper, which returns null,
     * so a source of [a, null, c] becomes [A, null, C] instead of being shortened. A null list
     * returns null, not an empty list.
     */
    public List<ProductOffering> bundledProductOfferingDTOListToProductOfferingList(List<BundledProductOfferingDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<ProductOffering> list1 = new ArrayList<>( list.size() );
        for ( BundledProductOfferingDTO bundledProductOfferingDTO : list ) {
            list1.add( bundledProductOfferingDTOToProductOffering( bundledProductOfferingDTO ) );
        }

        return list1;
    }

    /**
     * Each field is copied only when the DTO holds a non-null value; otherwise the local keeps its
     * null default. The nested option DTO is converted through
     * productOfferingOptionDTOToBundledProductOfferingOption, so a bundled entry is the only
     * offering shape in this class that carries an option object.
     */
    public ProductOffering bundledProductOfferingDTOToProductOffering(BundledProductOfferingDTO bundledProductOfferingDTO) {
        if ( bundledProductOfferingDTO == null ) {
            return null;
        }

        String id = null;
        String productOfferingType = null;
        BundledProductOfferingOption bundledProductOfferingOption = null;
        String name = null;
        String description = null;

        if ( bundledProductOfferingDTO.getId() != null ) {
            id = bundledProductOfferingDTO.getId();
        }
        if ( bundledProductOfferingDTO.getProductOfferingType() != null ) {
            productOfferingType = bundledProductOfferingDTO.getProductOfferingType();
        }
        if ( bundledProductOfferingDTO.getBundledProductOfferingOption() != null ) {
            bundledProductOfferingOption = productOfferingOptionDTOToBundledProductOfferingOption( bundledProductOfferingDTO.getBundledProductOfferingOption() );
        }
        if ( bundledProductOfferingDTO.getName() != null ) {
            name = bundledProductOfferingDTO.getName();
        }
        if ( bundledProductOfferingDTO.getDescription() != null ) {
            description = bundledProductOfferingDTO.getDescription();
        }

        // The bundled DTO has no bundle flag read here, so every offering built by this method is
        // marked as not a bundle, whatever the source says about nesting.
        boolean isBundle = false;

        // The constructor takes the option in fourth position, between the offering type and the
        // name, unlike the order in which the fields are read above.
        ProductOffering productOffering = new ProductOffering( id, isBundle, productOfferingType, bundledProductOfferingOption, name, description );

        return productOffering;
    }

    /**
     * Same shape as the other list mappers: null in gives null out, and each element, including a
     * null one, is converted in place so indexes in the result match indexes in the source cart.
     */
    public List<CartItem> cartItemDTOListToCartItemList(List<CartItemDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<CartItem> list1 = new ArrayList<>( list.size() );
        for ( CartItemDTO cartItemDTO : list ) {
            list1.add( cartItemDTOToCartItem( cartItemDTO ) );
        }

        return list1;
    }

    /**
     * Builds one domain cart item from a cart DTO by combining four list conversions, two nested
     * object conversions and five plain copies. The list mappers are called without a guard
     * because each of them already returns null for a null source list.
     */
    public CartItem cartItemDTOToCartItem(CartItemDTO cartItemDTO) {
        if ( cartItemDTO == null ) {
            return null;
        }

        List<CartItemRelationshipItem> cartItemRelationship = null;
        List<ItemPriceItem> itemPrice = null;
        List<ProductOfferingTerm> itemTerm = null;
        List<StatusReason> statusReason = null;
        Product product = null;
        // Quantity is a primitive in the domain model, so a missing quantity in the DTO becomes 0
        // instead of null; a DTO with quantity 2 yields 2, one without a quantity yields 0.
        int quantity = 0;
        ProductOffering productOffering = null;
        String action = null;
        String id = null;
        String status = null;

        cartItemRelationship = cartItemRelationshipItemListToCartItemRelationshipItemList( cartItemDTO.getCartItemRelationship() );
        itemPrice = itemPriceItemListToItemPriceItemList( cartItemDTO.getItemPrice() );
        itemTerm = productOfferingTermDTOListToProductOfferingTermList( cartItemDTO.getItemTerm() );
        statusReason = statusReasonDTOListToStatusReasonList( cartItemDTO.getStatusReason() );
        // The product goes through productToProduct, which appends list contents into a freshly
        // constructed Product rather than passing them to a constructor.
        if ( cartItemDTO.getProduct() != null ) {
            product = productToProduct( cartItemDTO.getProduct() );
        }
        if ( cartItemDTO.getQuantity() != null ) {
            quantity = cartItemDTO.getQuantity();
        }
        // The cart's offering DTO is a separate type from the catalog's ProductOfferingDTO, so it
        // has its own mapper; the result never carries a bundled option.
        if ( cartItemDTO.getProductOffering() != null ) {
            productOffering = productOfferingDtoToProductOffering( cartItemDTO.getProductOffering() );
        }
        if ( cartItemDTO.getAction() != null ) {
            action = cartItemDTO.getAction();
        }
        if ( cartItemDTO.getId() != null ) {
            id = cartItemDTO.getId();
        }
        if ( cartItemDTO.getStatus() != null ) {
            status = cartItemDTO.getStatus();
        }

        // The constructor order is product, quantity, offering, action, relationships, prices,
        // terms, id, status, reasons; it differs from the order of the locals above, so a change
        // to either side must be checked against the domain constructor signature.
        CartItem cartItem = new CartItem( product, quantity, productOffering, action, cartItemRelationship, itemPrice, itemTerm, id, status, statusReason );

        return cartItem;
    }

    /**
     * Converts cart item relationship DTOs one for one; the DTO and domain types share a simple
     * name, so the source type is written with its full package. Null list gives null and a null
     * element stays null at its index.
     */
    public List<CartItemRelationshipItem> cartItemRelationshipItemListToCartItemRelationshipItemList(List<com.orange.omnis.library.esim.data.dto.shoppingcart.CartItemRelationshipItem> list) {
        if ( list == null ) {
            return null;
        }

        List<CartItemRelationshipItem> list1 = new ArrayList<>( list.size() );
        for ( com.orange.omnis.library.esim.data.dto.shoppingcart.CartItemRelationshipItem cartItemRelationshipItem : list ) {
            list1.add( cartItemRelationshipItemToCartItemRelationshipItem( cartItemRelationshipItem ) );
        }

        return list1;
    }

    /**
     * Copies the relationship type and the related item id; either may stay null when missing in
     * the source.
     */
    public CartItemRelationshipItem cartItemRelationshipItemToCartItemRelationshipItem(com.orange.omnis.library.esim.data.dto.shoppingcart.CartItemRelationshipItem cartItemRelationshipItem) {
        if ( cartItemRelationshipItem == null ) {
            return null;
        }

        String relationshipType = null;
        String id = null;

        if ( cartItemRelationshipItem.getRelationshipType() != null ) {
            relationshipType = cartItemRelationshipItem.getRelationshipType();
        }
        if ( cartItemRelationshipItem.getId() != null ) {
            id = cartItemRelationshipItem.getId();
        }

        CartItemRelationshipItem cartItemRelationshipItem1 = new CartItemRelationshipItem( relationshipType, id );

        return cartItemRelationshipItem1;
    }

    /**
     * The DTO CartTotalPriceItem is imported and the domain type of the same name is written with
     * its full package, so in this method the short name means the transfer type. Size, order and
     * null elements are preserved.
     */
    public List<com.orange.omnis.library.esim.domain.model.CartTotalPriceItem> cartTotalPriceItemListToCartTotalPriceItemList(List<CartTotalPriceItem> list) {
        if ( list == null ) {
            return null;
        }

        List<com.orange.omnis.library.esim.domain.model.CartTotalPriceItem> list1 = new ArrayList<>( list.size() );
        for ( CartTotalPriceItem cartTotalPriceItem : list ) {
            list1.add( cartTotalPriceItemToCartTotalPriceItem( cartTotalPriceItem ) );
        }

        return list1;
    }

    /**
     * The nested price is converted through totalPriceDTOToPrice, the same conversion used for
     * item prices, so cart totals and item prices share one Price shape holding only the
     * tax-included amount.
     */
    public com.orange.omnis.library.esim.domain.model.CartTotalPriceItem cartTotalPriceItemToCartTotalPriceItem(CartTotalPriceItem cartTotalPriceItem) {
        if ( cartTotalPriceItem == null ) {
            return null;
        }

        Price price = null;
        String recurringChargePeriodType = null;
        String priceType = null;
        String type = null;

        if ( cartTotalPriceItem.getPrice() != null ) {
            price = totalPriceDTOToPrice( cartTotalPriceItem.getPrice() );
        }
        if ( cartTotalPriceItem.getRecurringChargePeriodType() != null ) {
            recurringChargePeriodType = cartTotalPriceItem.getRecurringChargePeriodType();
        }
        if ( cartTotalPriceItem.getPriceType() != null ) {
            priceType = cartTotalPriceItem.getPriceType();
        }
        if ( cartTotalPriceItem.getType() != null ) {
            type = cartTotalPriceItem.getType();
        }

        // The domain constructor order is price, recurring charge period type, price type, type;
        // all three strings are passed through as received, with no check against a known set of
        // values.
        com.orange.omnis.library.esim.domain.model.CartTotalPriceItem cartTotalPriceItem1 = new com.orange.omnis.library.esim.domain.model.CartTotalPriceItem( price, recurringChargePeriodType, priceType, type );

        return cartTotalPriceItem1;
    }

    /**
     * Only the channel id is kept; a channel DTO with a null id still yields a non-null Channel
     * whose id is null.
     */
    public Channel channelToChannel(com.orange.omnis.library.esim.data.dto.shoppingcart.Channel channel) {
        if ( channel == null ) {
            return null;
        }

        String id = null;

        if ( channel.getId() != null ) {
            id = channel.getId();
        }

        Channel channel1 = new Channel( id );

        return channel1;
    }

    /**
     * Amount and units are both copied as strings without parsing, so a duration of amount "12"
     * with units "month" reaches the domain as the same two strings.
     */
    public Duration durationDTOToDuration(DurationDTO durationDTO) {
        if ( durationDTO == null ) {
            return null;
        }

        String amount = null;
        String units = null;

        if ( durationDTO.getAmount() != null ) {
            amount = durationDTO.getAmount();
        }
        if ( durationDTO.getUnits() != null ) {
            units = durationDTO.getUnits();
        }

        Duration duration = new Duration( amount, units );

        return duration;
    }

    /**
     * Converts item price DTOs one for one with the same null rules as the other list mappers; the
     * full package name marks the transfer-layer ItemPriceItem because the domain type has the
     * same simple name.
     */
    public List<ItemPriceItem> itemPriceItemListToItemPriceItemList(List<com.orange.omnis.library.esim.data.dto.shoppingcart.ItemPriceItem> list) {
        if ( list == null ) {
            return null;
        }

        List<ItemPriceItem> list1 = new ArrayList<>( list.size() );
        for ( com.orange.omnis.library.esim.data.dto.shoppingcart.ItemPriceItem itemPriceItem : list ) {
            list1.add( itemPriceItemToItemPriceItem( itemPriceItem ) );
        }

        return list1;
    }

    /**
     * Builds an item price from four optional parts. The price goes through totalPriceDTOToPrice
     * and the offering price through productOfferingPriceToProductOfferingPrice, which fills only
     * id and name.
     */
    public ItemPriceItem itemPriceItemToItemPriceItem(com.orange.omnis.library.esim.data.dto.shoppingcart.ItemPriceItem itemPriceItem) {
        if ( itemPriceItem == null ) {
            return null;
        }

        Price price = null;
        String priceType = null;
        ProductOfferingPrice productOfferingPrice = null;
        String recurringChargePeriodType = null;

        if ( itemPriceItem.getPrice() != null ) {
            price = totalPriceDTOToPrice( itemPriceItem.getPrice() );
        }
        if ( itemPriceItem.getPriceType() != null ) {
            priceType = itemPriceItem.getPriceType();
        }
        if ( itemPriceItem.getProductOfferingPrice() != null ) {
            productOfferingPrice = productOfferingPriceToProductOfferingPrice( itemPriceItem.getProductOfferingPrice() );
        }
        if ( itemPriceItem.getRecurringChargePeriodType() != null ) {
            recurringChargePeriodType = itemPriceItem.getRecurringChargePeriodType();
        }

        // The constructor takes price type before the offering price, and the recurring period
        // last.
        ItemPriceItem itemPriceItem1 = new ItemPriceItem( price, priceType, productOfferingPrice, recurringChargePeriodType );

        return itemPriceItem1;
    }

    @Override
    public List<ProcessFlowSpecification> mapFromProcessFlowDTO(List<ProcessFlowDTO> processFlowDTOList) {
        if (processFlowDTOList == null) {
            return null;
        }
        List<ProcessFlowSpecification> processFlowSpecifications = new ArrayList<>(processFlowDTOList.size());
        for (ProcessFlowDTO processFlowDTO : processFlowDTOList) {
            processFlowSpecifications.add(eSimMapperHelper.toProcessFlowSpecifications(processFlowDTO));
        }
        return processFlowSpecifications;
    }

    @Override
    public ProcessFlow mapFromProcessFlowResponseDTO(ProcessFlowResponseDTO processFlowResponseDTO) {
        if (processFlowResponseDTO == null) {
            return null;
        }
        String id = null;
        String state = null;
        StartTaskFlow taskFlow = null;
        ContractCharacteristics characteristic = null;
        Specification processFlowSpecification = null;
        List<ProcessFlowRelationshipItem> processFlowRelationship = null;
        String simType = null;
        if (processFlowResponseDTO.getId()!= null) {
            id = processFlowResponseDTO.getId() ;
        }
        if (processFlowResponseDTO.getState()!= null) {
            state = processFlowResponseDTO.getState() ;
        }
        if (processFlowResponseDTO.getTaskFlow()!= null) {
            taskFlow = eSimMapperHelper.mapTaskFlow(processFlowResponseDTO.getTaskFlow()) ;
        }
        // The same characteristic list feeds two helper calls, once here for contract information
        // and once below for the SIM type, so both values come from one source and are both null
        // when that list is missing.
        if (processFlowResponseDTO.getCharacteristic()!= null) {
            characteristic = eSimMapperHelper.getContractInfo(processFlowResponseDTO.getCharacteristic()) ;
        }
        if (processFlowResponseDTO.getProcessFlowSpecification()!= null) {
            processFlowSpecification = eSimMapperHelper.getProcessFlowSpecification(processFlowResponseDTO.getProcessFlowSpecification()) ;
        }
        // Called without a guard because the list mapper returns null for a null relationship
        // list; each relationship's nested flow is mapped to ProcessFlowDetails.
        processFlowRelationship = processFlowRelationshipDTOListToProcessFlowRelationshipItemList( processFlowResponseDTO.getProcessFlowRelationship() );
        if (processFlowResponseDTO.getCharacteristic() != null){
            simType = eSimMapperHelper.getSimType(processFlowResponseDTO.getCharacteristic());
        }
        ProcessFlow processFlow = new ProcessFlow( id, state, taskFlow, characteristic, processFlowSpecification, processFlowRelationship, simType );

        return processFlow;
    }

    @Override
    public ProductCatalog mapFromProductCatalogDTO(ProductOfferingDTO productOfferingDTO) {
        if ( productOfferingDTO == null ) {
            return null;
        }

        ProductOffering product = productOfferingDTOToProductOffering( productOfferingDTO );
        // Uses getFilteredOffers, whereas mapSubscription uses getOffers on the same kind of list;
        // the two entry points can therefore return different child offers for the same DTO.
        List<ProductOffering> list = eSimMapperHelper.getFilteredOffers(productOfferingDTO.getBundledProductOffering());
        List<ProductOffering> offers = null;
        // The offers stay null when the helper returns null; an empty list from the helper is kept
        // as empty.
        if (list != null) {
            offers = list;
        }
        ProductCatalog productCatalog = new ProductCatalog( product, offers );

        return productCatalog;
    }

    @Override
    public ShoppingCart mapShoppingCartResponse(ShoppingCartResponseDTO shoppingCartResponseDTO) {
        if ( shoppingCartResponseDTO == null ) {
            return null;
        }

        ValidFor validFor = null;
        Channel channel = null;
        String id = null;
        List<com.orange.omnis.library.esim.domain.model.CartTotalPriceItem> cartTotalPrice = null;
        List<CartItem> cartItem = null;

        if ( shoppingCartResponseDTO.getValidFor() != null ) {
            validFor = validForToValidFor( shoppingCartResponseDTO.getValidFor() );
        }
        if ( shoppingCartResponseDTO.getChannel() != null ) {
            channel = channelToChannel( shoppingCartResponseDTO.getChannel() );
        }
        if ( shoppingCartResponseDTO.getId() != null ) {
            id = shoppingCartResponseDTO.getId();
        }
        cartTotalPrice = cartTotalPriceItemListToCartTotalPriceItemList( shoppingCartResponseDTO.getCartTotalPrice() );
        cartItem = cartItemDTOListToCartItemList( shoppingCartResponseDTO.getCartItem() );

        ShoppingCart shoppingCart = new ShoppingCart( validFor, channel, id, cartTotalPrice, cartItem );

        return shoppingCart;
    }

    @Override
    public SubscriptionOffer mapSubscription(ProductOfferingDTO productOfferingDTO) {
        if ( productOfferingDTO == null ) {
            return null;
        }

        ProductOffering productOffering = productOfferingDTOToProductOffering1( productOfferingDTO );
        List<ProductOffering> list = eSimMapperHelper.getOffers(productOfferingDTO.getBundledProductOffering());
        List<ProductOffering> bundledProductOffering = null;
        if (list != null) {
            bundledProductOffering = list;
        }

        SubscriptionOffer subscriptionOffer = new SubscriptionOffer( productOffering, bundledProductOffering );

        return subscriptionOffer;
    }

    @Override
    public SubscriptionOfferDetail mapSubscriptionDetails(ProductOfferingDTO productOfferingDTO) {
        if ( productOfferingDTO == null ) {
            return null;
        }

        String id = null;
        boolean isBundle = false;
        String productOfferingType = null;
        String name = null;
        String description = null;
        ProductOfferingPrice productOfferingPrice = null;
        List<ProductOfferingTerm> productOfferingTerm = null;
        List<ProductOfferingCharacteristic> bundledProductCharacteristic = null;
        List<ProdSpecCharValueUseItem> prodSpecCharValueUse = null;
        List<ProductOffering> bundledProductOffering = null;

        if ( productOfferingDTO.getId() != null ) {
            id = productOfferingDTO.getId();
        }
        // isBundle on the DTO is a wrapper type; when it is null the primitive local keeps false,
        // so an unknown bundle state is reported as not a bundle.
        if ( productOfferingDTO.isBundle() != null ) {
            isBundle = productOfferingDTO.isBundle();
        }
        if ( productOfferingDTO.getProductOfferingType() != null ) {
            productOfferingType = productOfferingDTO.getProductOfferingType();
        }
        if ( productOfferingDTO.getName() != null ) {
            name = productOfferingDTO.getName();
        }
        if ( productOfferingDTO.getDescription() != null ) {
            description = productOfferingDTO.getDescription();
        }
        // The offering price is built by the helper only when present; the term and characteristic
        // helpers below receive their lists even when null.
        if (productOfferingDTO.getProductOfferingPrice() != null)
            productOfferingPrice = eSimMapperHelper.getOfferPrice(productOfferingDTO.getProductOfferingPrice());
        List<ProductOfferingTerm> productOfferingTerms = eSimMapperHelper.getProductOfferingTerm(productOfferingDTO.getProductOfferingTerm());
        if (productOfferingTerms != null)
            productOfferingTerm = productOfferingTerms;
        List<ProductOfferingCharacteristic> util = eSimMapperHelper.getOfferCharacteristics(productOfferingDTO.getBundledProductCharacteristic());
        if (util != null) {
            bundledProductCharacteristic = util;
        }
        // Value uses are mapped one for one; each entry's own value list is mapped in turn, and
        // missing cardinalities become 0.
        prodSpecCharValueUse = productSpecCharValueUseDTOListToProdSpecCharValueUseItemList( productOfferingDTO.getProdSpecCharValueUse() );
        List<ProductOffering> list = bundledProductOfferingDTOListToProductOfferingList(productOfferingDTO.getBundledProductOffering());
        if (list != null){
            bundledProductOffering = list;
        }

        // Ten arguments in this order: id, bundle flag, type, name, description, price, terms,
        // characteristics, value uses, bundled offerings.
        SubscriptionOfferDetail subscriptionOfferDetail = new SubscriptionOfferDetail( id, isBundle, productOfferingType, name, description, productOfferingPrice, productOfferingTerm, bundledProductCharacteristic, prodSpecCharValueUse, bundledProductOffering );

        return subscriptionOfferDetail;
    }

    @Override
    public TaskOTPValidationErrorFlow mapToOtpValidationError(ProcessFlowResponseDTO processFlowResponseDTO) {
        if ( processFlowResponseDTO == null ) {
            return null;
        }

        String id = null;
        String state = null;
        String completionMethod = null;
        String title = null;
        Task previousTask = null;
        Task nextTask = null;
        Specification specification = null;
        String otp = null;
        String email = null;

        if ( processFlowResponseDTO.getId() != null ) {
            id = processFlowResponseDTO.getId();
        }
        if ( processFlowResponseDTO.getState() != null ) {
            state = processFlowResponseDTO.getState();
        }
        if ( processFlowResponseDTO.getCompletionMethod() != null ) {
            completionMethod = processFlowResponseDTO.getCompletionMethod();
        }
        if ( processFlowResponseDTO.getTitle() != null ) {
            title = processFlowResponseDTO.getTitle();
        }
        // The relationship list is checked twice, once per helper call, so both previous and next
        // task stay null together when the list is absent.
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            previousTask = eSimMapperHelper.getPreviousTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            nextTask = eSimMapperHelper.getNextTask(processFlowResponseDTO.getTaskFlowRelationship())    ;
        }
        if ( processFlowResponseDTO.getTaskFlowSpecification() != null ) {
            specification = eSimMapperHelper.getSpecification(processFlowResponseDTO.getTaskFlowSpecification());
        }
        // The field named otp is filled from the helper's error message lookup, not from a code
        // value; the email comes from the same characteristic list.
        if ( processFlowResponseDTO.getCharacteristic() != null ) {
            otp = eSimMapperHelper.getErrorMessage(processFlowResponseDTO.getCharacteristic());
        }
        if ( processFlowResponseDTO.getCharacteristic() != null ) {
            email = eSimMapperHelper.getEmail(processFlowResponseDTO.getCharacteristic());
        }

        // The constructor puts title after the previous and next tasks, which is the shared order
        // for every task type in this class.
        TaskOTPValidationErrorFlow taskOTPValidationErrorFlow = new TaskOTPValidationErrorFlow( id, state, completionMethod, previousTask, nextTask, title, specification, otp, email );

        return taskOTPValidationErrorFlow;
    }

    @Override
    public SelectOfferTaskFlow mapToSelectOfferTask(ProcessFlowResponseDTO processFlowResponseDTO) {
        if ( processFlowResponseDTO == null ) {
            return null;
        }

        String id = null;
        String state = null;
        String completionMethod = null;
        String title = null;
        Task previousTask = null;
        Task nextTask = null;
        String offerId = null;
        Specification specification = null;

        if ( processFlowResponseDTO.getId() != null ) {
            id = processFlowResponseDTO.getId();
        }
        if ( processFlowResponseDTO.getState() != null ) {
            state = processFlowResponseDTO.getState();
        }
        if ( processFlowResponseDTO.getCompletionMethod() != null ) {
            completionMethod = processFlowResponseDTO.getCompletionMethod();
        }
        if ( processFlowResponseDTO.getTitle() != null ) {
            title = processFlowResponseDTO.getTitle();
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            previousTask = eSimMapperHelper.getPreviousTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            nextTask = eSimMapperHelper.getNextTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getCharacteristic() != null ) {
            offerId = eSimMapperHelper.getOfferId(processFlowResponseDTO.getCharacteristic())   ;
        }
        if ( processFlowResponseDTO.getTaskFlowSpecification() != null ) {
            specification = eSimMapperHelper.getSpecification(processFlowResponseDTO.getTaskFlowSpecification());
        }

        // The offer id is the last argument, after the specification, though it is read before the
        // specification above.
        SelectOfferTaskFlow selectOfferTaskFlow = new SelectOfferTaskFlow( id, state, completionMethod, previousTask, nextTask, title, specification, offerId );

        return selectOfferTaskFlow;
    }

    @Override
    public TaskProvideOTPDataFlow mapToTaskProvideOTPData(ProcessFlowResponseDTO processFlowResponseDTO) {
        if ( processFlowResponseDTO == null ) {
            return null;
        }

        String id = null;
        String state = null;
        String completionMethod = null;
        String title = null;
        Task previousTask = null;
        Task nextTask = null;
        Specification specification = null;
        String email = null;
        Integer resendTime = null;

        if ( processFlowResponseDTO.getId() != null ) {
            id = processFlowResponseDTO.getId();
        }
        if ( processFlowResponseDTO.getState() != null ) {
            state = processFlowResponseDTO.getState();
        }
        if ( processFlowResponseDTO.getCompletionMethod() != null ) {
            completionMethod = processFlowResponseDTO.getCompletionMethod();
        }
        if ( processFlowResponseDTO.getTitle() != null ) {
            title = processFlowResponseDTO.getTitle();
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            previousTask = eSimMapperHelper.getPreviousTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            nextTask = eSimMapperHelper.getNextTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowSpecification() != null ) {
            specification = eSimMapperHelper.getSpecification(processFlowResponseDTO.getTaskFlowSpecification());
        }
        if ( processFlowResponseDTO.getCharacteristic() != null ) {
            email = eSimMapperHelper.getEmail(processFlowResponseDTO.getCharacteristic());
        }
        // resendTime is a wrapper Integer, so without value uses it stays null rather than
        // becoming 0; callers must treat null as no delay information.
        if ( processFlowResponseDTO.getTaskFlowSpecCharValueUse() != null ) {
            resendTime = eSimMapperHelper.getResendSeconds(processFlowResponseDTO.getTaskFlowSpecCharValueUse());
        }

        TaskProvideOTPDataFlow taskProvideOTPDataFlow = new TaskProvideOTPDataFlow( id, state, completionMethod, previousTask, nextTask, title, specification, email, resendTime );

        return taskProvideOTPDataFlow;
    }

    @Override
    public TaskSelectOfferFlow mapToTaskSelectOffer(ProcessFlowResponseDTO processFlowResponseDTO) {
        if ( processFlowResponseDTO == null ) {
            return null;
        }

        String id = null;
        String state = null;
        String completionMethod = null;
        String title = null;
        Task previousTask = null;
        Task nextTask = null;
        Specification specification = null;
        Characteristics characteristics = null;

        if ( processFlowResponseDTO.getId() != null ) {
            id = processFlowResponseDTO.getId();
        }
        if ( processFlowResponseDTO.getState() != null ) {
            state = processFlowResponseDTO.getState();
        }
        if ( processFlowResponseDTO.getCompletionMethod() != null ) {
            completionMethod = processFlowResponseDTO.getCompletionMethod();
        }
        if ( processFlowResponseDTO.getTitle() != null ) {
            title = processFlowResponseDTO.getTitle();
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            previousTask = eSimMapperHelper.getPreviousTask(processFlowResponseDTO.getTaskFlowRelationship())  ;
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            nextTask = eSimMapperHelper.getNextTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowSpecification() != null ) {
            specification = eSimMapperHelper.getSpecification(processFlowResponseDTO.getTaskFlowSpecification());
        }
        if ( processFlowResponseDTO.getCharacteristic() != null ) {
            characteristics = eSimMapperHelper.getCharacteristicInfo(processFlowResponseDTO.getCharacteristic());
        }

        TaskSelectOfferFlow taskSelectOfferFlow = new TaskSelectOfferFlow( id, state, completionMethod, previousTask, nextTask, title, specification, characteristics );

        return taskSelectOfferFlow;
    }

    /**
     * Maps process flow characteristics one for one, keeping size, order and null elements; a null
     * list gives null.
     */
    public List<Characteristic> processFlowCharacteristicDTOListToCharacteristicList(List<ProcessFlowCharacteristicDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<Characteristic> list1 = new ArrayList<>( list.size() );
        for ( ProcessFlowCharacteristicDTO processFlowCharacteristicDTO : list ) {
            list1.add( processFlowCharacteristicDTOToCharacteristic( processFlowCharacteristicDTO ) );
        }

        return list1;
    }

    /**
     * Copies id, value type and value under null guards; the configurable flag is copied directly
     * because it is a wrapper type and may itself be null.
     */
    public Characteristic processFlowCharacteristicDTOToCharacteristic(ProcessFlowCharacteristicDTO processFlowCharacteristicDTO) {
        if ( processFlowCharacteristicDTO == null ) {
            return null;
        }

        String id = null;
        Boolean isConfigurable = null;
        String valueType = null;
        Object value = null;

        if ( processFlowCharacteristicDTO.getId() != null ) {
            id = processFlowCharacteristicDTO.getId();
        }
        isConfigurable = processFlowCharacteristicDTO.getConfigurable();
        if ( processFlowCharacteristicDTO.getValueType() != null ) {
            valueType = processFlowCharacteristicDTO.getValueType();
        }
        if ( processFlowCharacteristicDTO.getValue() != null ) {
            // The value is kept as a plain Object, so whatever type the transfer object holds
            // reaches the domain unchanged.
            value = processFlowCharacteristicDTO.getValue();
        }

        Characteristic characteristic = new Characteristic( id, isConfigurable, valueType, value );

        return characteristic;
    }

    /**
     * Builds the short form of a related process flow: id, state and a specification that carries
     * only its id.
     */
    public ProcessFlowDetails processFlowDTOToProcessFlowDetails(ProcessFlowDTO processFlowDTO) {
        if ( processFlowDTO == null ) {
            return null;
        }

        String id = null;
        String state = null;
        ProcessFlowSpecification processFlowSpecification = null;

        if ( processFlowDTO.getId() != null ) {
            id = processFlowDTO.getId();
        }
        if ( processFlowDTO.getState() != null ) {
            state = processFlowDTO.getState();
        }
        if ( processFlowDTO.getProcessFlowSpecification() != null ) {
            processFlowSpecification = processFlowSpecificationDTOToProcessFlowSpecification( processFlowDTO.getProcessFlowSpecification() );
        }

        ProcessFlowDetails processFlowDetails = new ProcessFlowDetails( id, state, processFlowSpecification );

        return processFlowDetails;
    }

    /**
     * Maps the relationship list of a process flow; null in gives null out and each element keeps
     * its position.
     */
    public List<ProcessFlowRelationshipItem> processFlowRelationshipDTOListToProcessFlowRelationshipItemList(List<ProcessFlowRelationshipDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<ProcessFlowRelationshipItem> list1 = new ArrayList<>( list.size() );
        for ( ProcessFlowRelationshipDTO processFlowRelationshipDTO : list ) {
            list1.add( processFlowRelationshipDTOToProcessFlowRelationshipItem( processFlowRelationshipDTO ) );
        }

        return list1;
    }

    /**
     * Each relationship holds its type and a nested flow converted to ProcessFlowDetails, not to a
     * full ProcessFlow, so related flows carry no tasks or characteristics.
     */
    public ProcessFlowRelationshipItem processFlowRelationshipDTOToProcessFlowRelationshipItem(ProcessFlowRelationshipDTO processFlowRelationshipDTO) {
        if ( processFlowRelationshipDTO == null ) {
            return null;
        }

        String relationshipType = null;
        ProcessFlowDetails processFlow = null;

        if ( processFlowRelationshipDTO.getRelationshipType() != null ) {
            relationshipType = processFlowRelationshipDTO.getRelationshipType();
        }
        if ( processFlowRelationshipDTO.getProcessFlow() != null ) {
            processFlow = processFlowDTOToProcessFlowDetails( processFlowRelationshipDTO.getProcessFlow() );
        }

        ProcessFlowRelationshipItem processFlowRelationshipItem = new ProcessFlowRelationshipItem( relationshipType, processFlow );

        return processFlowRelationshipItem;
    }

    /**
     * Keeps only the id of the specification; the other two constructor arguments are always null
     * here, so a specification built this way has no further detail.
     */
    public ProcessFlowSpecification processFlowSpecificationDTOToProcessFlowSpecification(ProcessFlowSpecificationDTO processFlowSpecificationDTO) {
        if ( processFlowSpecificationDTO == null ) {
            return null;
        }

        String id = null;

        if ( processFlowSpecificationDTO.getId() != null ) {
            id = processFlowSpecificationDTO.getId();
        }

        ProcessFlowSpecification processFlowSpecification = new ProcessFlowSpecification( id, null, null );

        return processFlowSpecification;
    }

    /**
     * Converts product characteristic entries one for one; the full package name marks the domain
     * type because the imported short name is the transfer type.
     */
    public List<com.orange.omnis.library.esim.domain.model.ProductCharacteristicItem> productCharacteristicItemListToProductCharacteristicItemList(List<ProductCharacteristicItem> list) {
        if ( list == null ) {
            return null;
        }

        List<com.orange.omnis.library.esim.domain.model.ProductCharacteristicItem> list1 = new ArrayList<>( list.size() );
        for ( ProductCharacteristicItem productCharacteristicItem : list ) {
            list1.add( productCharacteristicItemToProductCharacteristicItem( productCharacteristicItem ) );
        }

        return list1;
    }

    /**
     * Copies five string fields, each left null when missing; the constructor order is value id,
     * value type, name, id, value.
     */
    public com.orange.omnis.library.esim.domain.model.ProductCharacteristicItem productCharacteristicItemToProductCharacteristicItem(ProductCharacteristicItem productCharacteristicItem) {
        if ( productCharacteristicItem == null ) {
            return null;
        }

        String valueId = null;
        String valueType = null;
        String name = null;
        String id = null;
        String value = null;

        if ( productCharacteristicItem.getValueId() != null ) {
            valueId = productCharacteristicItem.getValueId();
        }
        if ( productCharacteristicItem.getValueType() != null ) {
            valueType = productCharacteristicItem.getValueType();
        }
        if ( productCharacteristicItem.getName() != null ) {
            name = productCharacteristicItem.getName();
        }
        if ( productCharacteristicItem.getId() != null ) {
            id = productCharacteristicItem.getId();
        }
        if ( productCharacteristicItem.getValue() != null ) {
            value = productCharacteristicItem.getValue();
        }

        com.orange.omnis.library.esim.domain.model.ProductCharacteristicItem productCharacteristicItem1 = new com.orange.omnis.library.esim.domain.model.ProductCharacteristicItem( valueId, valueType, name, id, value );

        return productCharacteristicItem1;
    }

    /**
     * Builds a plain offering from a catalog DTO, taking the bundle flag from the source with
     * false when it is null. The bundled option is always null here, since only bundled entries
     * carry one.
     */
    public ProductOffering productOfferingDTOToProductOffering(ProductOfferingDTO productOfferingDTO) {
        if ( productOfferingDTO == null ) {
            return null;
        }

        String id = null;
        boolean isBundle = false;
        String productOfferingType = null;
        String name = null;
        String description = null;

        if ( productOfferingDTO.getId() != null ) {
            id = productOfferingDTO.getId();
        }
        if ( productOfferingDTO.isBundle() != null ) {
            isBundle = productOfferingDTO.isBundle();
        }
        if ( productOfferingDTO.getProductOfferingType() != null ) {
            productOfferingType = productOfferingDTO.getProductOfferingType();
        }
        if ( productOfferingDTO.getName() != null ) {
            name = productOfferingDTO.getName();
        }
        if ( productOfferingDTO.getDescription() != null ) {
            description = productOfferingDTO.getDescription();
        }

        BundledProductOfferingOption bundledProductOfferingOption = null;

        ProductOffering productOffering = new ProductOffering( id, isBundle, productOfferingType, bundledProductOfferingOption, name, description );

        return productOffering;
    }

    /**
     * Performs the same copy as productOfferingDTOToProductOffering above; mapSubscription uses
     * this one and mapFromProductCatalogDTO uses the other, so a change meant for both must be
     * made in both.
     */
    public ProductOffering productOfferingDTOToProductOffering1(ProductOfferingDTO productOfferingDTO) {
        if ( productOfferingDTO == null ) {
            return null;
        }

        String id = null;
        boolean isBundle = false;
        String productOfferingType = null;
        String name = null;
        String description = null;

        if ( productOfferingDTO.getId() != null ) {
            id = productOfferingDTO.getId();
        }
        if ( productOfferingDTO.isBundle() != null ) {
            isBundle = productOfferingDTO.isBundle();
        }
        if ( productOfferingDTO.getProductOfferingType() != null ) {
            productOfferingType = productOfferingDTO.getProductOfferingType();
        }
        if ( productOfferingDTO.getName() != null ) {
            name = productOfferingDTO.getName();
        }
        if ( productOfferingDTO.getDescription() != null ) {
            description = productOfferingDTO.getDescription();
        }

        BundledProductOfferingOption bundledProductOfferingOption = null;

        ProductOffering productOffering = new ProductOffering( id, isBundle, productOfferingType, bundledProductOfferingOption, name, description );

        return productOffering;
    }

    /**
     * Same field copy as the catalog offering mappers but for the cart's offering DTO type; the
     * bundled option is always null.
     */
    public ProductOffering productOfferingDtoToProductOffering(ProductOfferingDto productOfferingDto) {
        if ( productOfferingDto == null ) {
            return null;
        }

        String id = null;
        boolean isBundle = false;
        String productOfferingType = null;
        String name = null;
        String description = null;

        if ( productOfferingDto.getId() != null ) {
            id = productOfferingDto.getId();
        }
        if ( productOfferingDto.isBundle() != null ) {
            isBundle = productOfferingDto.isBundle();
        }
        if ( productOfferingDto.getProductOfferingType() != null ) {
            productOfferingType = productOfferingDto.getProductOfferingType();
        }
        if ( productOfferingDto.getName() != null ) {
            name = productOfferingDto.getName();
        }
        if ( productOfferingDto.getDescription() != null ) {
            description = productOfferingDto.getDescription();
        }

        BundledProductOfferingOption bundledProductOfferingOption = null;

        ProductOffering productOffering = new ProductOffering( id, isBundle, productOfferingType, bundledProductOfferingOption, name, description );

        return productOffering;
    }

    /**
     * Copies the option's limits. The default count is a wrapper and stays null when missing,
     * while the four limits are read directly without a null check.
     */
    public BundledProductOfferingOption productOfferingOptionDTOToBundledProductOfferingOption(ProductOfferingOptionDTO productOfferingOptionDTO) {
        if ( productOfferingOptionDTO == null ) {
            return null;
        }

        Integer numberRelOfferDefault = null;
        int numberRelOfferLowerLimit = 0;
        int numberRelOfferUpperLimit = 0;
        int numberRelOfferDefaultLowerLimit = 0;
        int numberRelOfferDefaultUpperLimit = 0;

        if ( productOfferingOptionDTO.getNumberRelOfferDefault() != null ) {
            numberRelOfferDefault = productOfferingOptionDTO.getNumberRelOfferDefault();
        }
        // The limits are stored as primitives in the domain option, so there is no null state for
        // them after mapping.
        numberRelOfferLowerLimit = productOfferingOptionDTO.getNumberRelOfferLowerLimit();
        numberRelOfferUpperLimit = productOfferingOptionDTO.getNumberRelOfferUpperLimit();
        numberRelOfferDefaultLowerLimit = productOfferingOptionDTO.getNumberRelOfferDefaultLowerLimit();
        numberRelOfferDefaultUpperLimit = productOfferingOptionDTO.getNumberRelOfferDefaultUpperLimit();

        BundledProductOfferingOption bundledProductOfferingOption = new BundledProductOfferingOption( numberRelOfferDefault, numberRelOfferLowerLimit, numberRelOfferUpperLimit, numberRelOfferDefaultLowerLimit, numberRelOfferDefaultUpperLimit );

        return bundledProductOfferingOption;
    }

    /**
     * Keeps only the id and name of the offering price from the cart DTO; the four other
     * constructor slots are passed as null, so amounts and periods are not carried by this
     * conversion.
     */
    public ProductOfferingPrice productOfferingPriceToProductOfferingPrice(com.orange.omnis.library.esim.data.dto.shoppingcart.ProductOfferingPrice productOfferingPrice) {
        if ( productOfferingPrice == null ) {
            return null;
        }

        String id = null;
        String name = null;

        if ( productOfferingPrice.getId() != null ) {
            id = productOfferingPrice.getId();
        }
        if ( productOfferingPrice.getName() != null ) {
            name = productOfferingPrice.getName();
        }

        ProductOfferingPrice productOfferingPrice1 = new ProductOfferingPrice( id, null, null, null, name, null );

        return productOfferingPrice1;
    }

    /**
     * Converts offering terms one for one with the usual rules: null list gives null, null element
     * stays null in place.
     */
    public List<ProductOfferingTerm> productOfferingTermDTOListToProductOfferingTermList(List<ProductOfferingTermDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<ProductOfferingTerm> list1 = new ArrayList<>( list.size() );
        for ( ProductOfferingTermDTO productOfferingTermDTO : list ) {
            list1.add( productOfferingTermDTOToProductOfferingTerm( productOfferingTermDTO ) );
        }

        return list1;
    }

    /**
     * Each term keeps its id and name, and its duration is converted through durationDTOToDuration
     * when present, so a term of twelve months arrives with amount "12" and its units string.
     */
    public ProductOfferingTerm productOfferingTermDTOToProductOfferingTerm(ProductOfferingTermDTO productOfferingTermDTO) {
        if ( productOfferingTermDTO == null ) {
            return null;
        }

        String id = null;
        Duration duration = null;
        String name = null;

        if ( productOfferingTermDTO.getId() != null ) {
            id = productOfferingTermDTO.getId();
        }
        if ( productOfferingTermDTO.getDuration() != null ) {
            duration = durationDTOToDuration( productOfferingTermDTO.getDuration() );
        }
        if ( productOfferingTermDTO.getName() != null ) {
            name = productOfferingTermDTO.getName();
        }

        ProductOfferingTerm productOfferingTerm = new ProductOfferingTerm( id, duration, name );

        return productOfferingTerm;
    }

    /**
     * Maps specification value uses one for one, keeping order and null elements; null list gives
     * null.
     */
    public List<ProdSpecCharValueUseItem> productSpecCharValueUseDTOListToProdSpecCharValueUseItemList(List<ProductSpecCharValueUseDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<ProdSpecCharValueUseItem> list1 = new ArrayList<>( list.size() );
        for ( ProductSpecCharValueUseDTO productSpecCharValueUseDTO : list ) {
            list1.add( productSpecCharValueUseDTOToProdSpecCharValueUseItem( productSpecCharValueUseDTO ) );
        }

        return list1;
    }

    /**
     * Collects the nested value list first, then copies the scalar fields with primitive defaults
     * for the missing ones. A source with configurable null, minCardinality null and
     * maxCardinality 5 yields false, 0 and 5.
     */
    public ProdSpecCharValueUseItem productSpecCharValueUseDTOToProdSpecCharValueUseItem(ProductSpecCharValueUseDTO productSpecCharValueUseDTO) {
        if ( productSpecCharValueUseDTO == null ) {
            return null;
        }

        List<ProductSpecCharacteristicValue> productSpecCharacteristicValue = null;
        String id = null;
        String valueType = null;
        boolean configurable = false;
        int minCardinality = 0;
        int maxCardinality = 0;
        String name = null;

        productSpecCharacteristicValue = productSpecCharacteristicValueDTOListToProductSpecCharacteristicValueList( productSpecCharValueUseDTO.getProductSpecCharacteristicValue() );
        if ( productSpecCharValueUseDTO.getId() != null ) {
            id = productSpecCharValueUseDTO.getId();
        }
        if ( productSpecCharValueUseDTO.getValueType() != null ) {
            valueType = productSpecCharValueUseDTO.getValueType();
        }
        if ( productSpecCharValueUseDTO.getConfigurable() != null ) {
            configurable = productSpecCharValueUseDTO.getConfigurable();
        }
        if ( productSpecCharValueUseDTO.getMinCardinality() != null ) {
            minCardinality = productSpecCharValueUseDTO.getMinCardinality();
        }
        if ( productSpecCharValueUseDTO.getMaxCardinality() != null ) {
            maxCardinality = productSpecCharValueUseDTO.getMaxCardinality();
        }
        if ( productSpecCharValueUseDTO.getName() != null ) {
            name = productSpecCharValueUseDTO.getName();
        }

        // The constructor order is id, value type, configurable, min, max, values, name, so the
        // nested list goes in second to last place although it was mapped first.
        ProdSpecCharValueUseItem prodSpecCharValueUseItem = new ProdSpecCharValueUseItem( id, valueType, configurable, minCardinality, maxCardinality, productSpecCharacteristicValue, name );

        return prodSpecCharValueUseItem;
    }

    /**
     * Converts specification characteristic values one for one under the same null rules as the
     * other list mappers.
     */
    public List<ProductSpecCharacteristicValue> productSpecCharacteristicValueDTOListToProductSpecCharacteristicValueList(List<ProductSpecCharacteristicValueDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<ProductSpecCharacteristicValue> list1 = new ArrayList<>( list.size() );
        for ( ProductSpecCharacteristicValueDTO productSpecCharacteristicValueDTO : list ) {
            list1.add( productSpecCharacteristicValueDTOToProductSpecCharacteristicValue( productSpecCharacteristicValueDTO ) );
        }

        return list1;
    }

    /**
     * Copies value id, value and value type, each left null when absent.
     */
    public ProductSpecCharacteristicValue productSpecCharacteristicValueDTOToProductSpecCharacteristicValue(ProductSpecCharacteristicValueDTO productSpecCharacteristicValueDTO) {
        if ( productSpecCharacteristicValueDTO == null ) {
            return null;
        }

        String valueId = null;
        String value = null;
        String valueType = null;

        if ( productSpecCharacteristicValueDTO.getValueId() != null ) {
            valueId = productSpecCharacteristicValueDTO.getValueId();
        }
        if ( productSpecCharacteristicValueDTO.getValue() != null ) {
            value = productSpecCharacteristicValueDTO.getValue();
        }
        if ( productSpecCharacteristicValueDTO.getValueType() != null ) {
            valueType = productSpecCharacteristicValueDTO.getValueType();
        }

        ProductSpecCharacteristicValue productSpecCharacteristicValue = new ProductSpecCharacteristicValue( valueId, value, valueType );

        return productSpecCharacteristicValue;
    }

    /**
     * Starts from an empty domain Product and fills its lists by appending converted source lists
     * rather than passing them to a constructor. Each list is filled only when the new Product
     * already exposes a non-null list for it; when a getter returns null, that part of the source
     * is not carried into the result.
     */
    public Product productToProduct(com.orange.omnis.library.esim.data.dto.shoppingcart.Product product) {
        if ( product == null ) {
            return null;
        }

        Product product1 = new Product();

        if ( product1.getProductCharacteristic() != null ) {
            List<com.orange.omnis.library.esim.domain.model.ProductCharacteristicItem> list = productCharacteristicItemListToProductCharacteristicItemList( product.getProductCharacteristic() );
            // A null source list makes the list mapper return null, which is skipped here, so the
            // target list keeps whatever the constructor put in it.
            if ( list != null ) {
                product1.getProductCharacteristic().addAll( list );
            }
        }
        if ( product1.getProductOfferingTerm() != null ) {
            List<ProductOfferingTerm> list1 = productOfferingTermDTOListToProductOfferingTermList( product.getProductOfferingTerm() );
            if ( list1 != null ) {
                product1.getProductOfferingTerm().addAll( list1 );
            }
        }
        if ( product1.getBundleProductCharacteristic() != null ) {
            List<com.orange.omnis.library.esim.domain.model.ProductCharacteristicItem> list2 = productCharacteristicItemListToProductCharacteristicItemList( product.getBundleProductCharacteristic() );
            if ( list2 != null ) {
                product1.getBundleProductCharacteristic().addAll( list2 );
            }
        }

        return product1;
    }

    /**
     * Converts status reasons one for one; null list gives null and a null element stays null.
     */
    public List<StatusReason> statusReasonDTOListToStatusReasonList(List<StatusReasonDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<StatusReason> list1 = new ArrayList<>( list.size() );
        for ( StatusReasonDTO statusReasonDTO : list ) {
            list1.add( statusReasonDTOToStatusReason( statusReasonDTO ) );
        }

        return list1;
    }

    /**
     * Copies code, label and trace; the two trailing constructor flags are always false for
     * reasons coming from the cart.
     */
    public StatusReason statusReasonDTOToStatusReason(StatusReasonDTO statusReasonDTO) {
        if ( statusReasonDTO == null ) {
            return null;
        }

        String code = null;
        String label = null;
        String trace = null;

        if ( statusReasonDTO.getCode() != null ) {
            code = statusReasonDTO.getCode();
        }
        if ( statusReasonDTO.getLabel() != null ) {
            label = statusReasonDTO.getLabel();
        }
        if ( statusReasonDTO.getTrace() != null ) {
            trace = statusReasonDTO.getTrace();
        }

        StatusReason statusReason = new StatusReason( code, label, trace, false, false );

        return statusReason;
    }

    /**
     * Copies the unit and the numeric value; the value is a wrapper Double, so a missing amount
     * stays null instead of becoming 0.0.
     */
    public TaxIncludedAmount taxIncludedAmountToTaxIncludedAmount(com.orange.omnis.library.esim.data.dto.shoppingcart.TaxIncludedAmount taxIncludedAmount) {
        if ( taxIncludedAmount == null ) {
            return null;
        }

        String unit = null;
        Double value = null;

        if ( taxIncludedAmount.getUnit() != null ) {
            unit = taxIncludedAmount.getUnit();
        }
        if ( taxIncludedAmount.getValue() != null ) {
            value = taxIncludedAmount.getValue();
        }

        TaxIncludedAmount taxIncludedAmount1 = new TaxIncludedAmount( unit, value );

        return taxIncludedAmount1;
    }

    @Override
    public AcceptConsentTask toConsentAgreementTask(ProcessFlowResponseDTO processFlowResponseDTO) {
        if ( processFlowResponseDTO == null ) {
            return null;
        }

        String id = null;
        String state = null;
        String title = null;
        String completionMethod = null;
        Task previousTask = null;
        Task nextTask = null;
        Specification specification = null;
        NotificationConfirmValue valuesData = null;

        if ( processFlowResponseDTO.getId() != null ) {
            id = processFlowResponseDTO.getId();
        }
        if ( processFlowResponseDTO.getState() != null ) {
            state = processFlowResponseDTO.getState();
        }
        if ( processFlowResponseDTO.getTitle() != null ) {
            title = processFlowResponseDTO.getTitle();
        }
        if ( processFlowResponseDTO.getCompletionMethod() != null ) {
            completionMethod = processFlowResponseDTO.getCompletionMethod();
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            previousTask = eSimMapperHelper.getPreviousTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            nextTask = eSimMapperHelper.getNextTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        specification = eSimMapperHelper.getSpecificationByReason(processFlowResponseDTO);
        // The consent states come from the specification value uses and stay null when those are
        // absent.
        if ( processFlowResponseDTO.getTaskFlowSpecCharValueUse() != null ) {
            valuesData = eSimMapperHelper.getConsentAgreementStates(processFlowResponseDTO.getTaskFlowSpecCharValueUse());
        }

        AcceptConsentTask acceptConsentTask = new AcceptConsentTask( id, state, completionMethod, previousTask, nextTask, title, specification, valuesData );

        return acceptConsentTask;
    }

    @Override
    public InstallationTask toInstallationTask(ProcessFlowResponseDTO processFlowResponseDTO) {
        if ( processFlowResponseDTO == null ) {
            return null;
        }

        String id = null;
        String state = null;
        String title = null;
        String completionMethod = null;
        Task previousTask = null;
        Task nextTask = null;
        Specification specification = null;
        Characteristic installDetails = null;
        NotificationConfirmValue installationState = null;

        if ( processFlowResponseDTO.getId() != null ) {
            id = processFlowResponseDTO.getId();
        }
        if ( processFlowResponseDTO.getState() != null ) {
            state = processFlowResponseDTO.getState();
        }
        if ( processFlowResponseDTO.getTitle() != null ) {
            title = processFlowResponseDTO.getTitle();
        }
        if ( processFlowResponseDTO.getCompletionMethod() != null ) {
            completionMethod = processFlowResponseDTO.getCompletionMethod();
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            previousTask = eSimMapperHelper.getPreviousTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            nextTask = eSimMapperHelper.getNextTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        // Called without a null check on any part of the DTO, like the consent task, so the helper
        // must handle a response that lacks the pieces it reads.
        specification = eSimMapperHelper.getSpecificationByReason(processFlowResponseDTO);
        if ( processFlowResponseDTO.getCharacteristic() != null ) {
            installDetails = eSimMapperHelper.getInstallDetails(processFlowResponseDTO.getCharacteristic());
        }
        if ( processFlowResponseDTO.getTaskFlowSpecCharValueUse() != null ) {
            installationState = eSimMapperHelper.getInstallationStates(processFlowResponseDTO.getTaskFlowSpecCharValueUse());
        }

        InstallationTask installationTask = new InstallationTask( id, state, completionMethod, previousTask, nextTask, title, specification, installDetails, installationState );

        return installationTask;
    }

    @Override
    public RedirectToPaymentTask toPaymentRedirectTask(ProcessFlowResponseDTO processFlowResponseDTO) {
        if ( processFlowResponseDTO == null ) {
            return null;
        }

        String id = null;
        String state = null;
        String title = null;
        String completionMethod = null;
        Task previousTask = null;
        Task nextTask = null;
        Specification specification = null;
        List<Characteristic> characteristic = null;
        String transactionId = null;
        String orderId = null;

        if ( processFlowResponseDTO.getId() != null ) {
            id = processFlowResponseDTO.getId();
        }
        if ( processFlowResponseDTO.getState() != null ) {
            state = processFlowResponseDTO.getState();
        }
        if ( processFlowResponseDTO.getTitle() != null ) {
            title = processFlowResponseDTO.getTitle();
        }
        if ( processFlowResponseDTO.getCompletionMethod() != null ) {
            completionMethod = processFlowResponseDTO.getCompletionMethod();
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            previousTask = eSimMapperHelper.getPreviousTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            nextTask = eSimMapperHelper.getNextTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowSpecification() != null ) {
            specification = eSimMapperHelper.getSpecification(processFlowResponseDTO.getTaskFlowSpecification());
        }
        // Mapped without a guard since the list mapper returns null for a null list; the two
        // lookups below are guarded separately and also stay null in that case.
        characteristic = processFlowCharacteristicDTOListToCharacteristicList( processFlowResponseDTO.getCharacteristic() );
        if ( processFlowResponseDTO.getCharacteristic() != null ) {
            transactionId = eSimMapperHelper.getExternalIdFromCharacteristic(processFlowResponseDTO.getCharacteristic());
        }
        if ( processFlowResponseDTO.getCharacteristic() != null ) {
            orderId = eSimMapperHelper.getOrderIdFromCharacteristic(processFlowResponseDTO.getCharacteristic());
        }

        // The constructor takes transaction id and order id before the characteristic list, the
        // reverse of the order they are computed in.
        RedirectToPaymentTask redirectToPaymentTask = new RedirectToPaymentTask( id, state, completionMethod, previousTask, nextTask, title, specification, transactionId, orderId, characteristic );

        return redirectToPaymentTask;
    }

    @Override
    public TaskDisplayAndAcceptDoc toTaskDisplayAndAcceptDocs(ProcessFlowResponseDTO processFlowResponseDTO) {
        if ( processFlowResponseDTO == null ) {
            return null;
        }

        String id = null;
        String state = null;
        String title = null;
        String completionMethod = null;
        Task previousTask = null;
        Task nextTask = null;
        Specification specification = null;
        List<ValueData> documentsData = null;
        String displayAndAcceptAttachmentId = null;
        List<FlowCharacteristic> displayAndAcceptData = null;

        if ( processFlowResponseDTO.getId() != null ) {
            id = processFlowResponseDTO.getId();
        }
        if ( processFlowResponseDTO.getState() != null ) {
            state = processFlowResponseDTO.getState();
        }
        if ( processFlowResponseDTO.getTitle() != null ) {
            title = processFlowResponseDTO.getTitle();
        }
        if ( processFlowResponseDTO.getCompletionMethod() != null ) {
            completionMethod = processFlowResponseDTO.getCompletionMethod();
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            previousTask = eSimMapperHelper.getPreviousTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            nextTask = eSimMapperHelper.getNextTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowSpecification() != null ) {
            specification = eSimMapperHelper.getSpecification(processFlowResponseDTO.getTaskFlowSpecification());
        }
        // A null result leaves documentsData null; a non-null result, including an empty list, is
        // kept as returned.
        List<ValueData> list = eSimMapperHelper.getDisplayAndAcceptData(processFlowResponseDTO.getTaskFlowSpecCharValueUse());
        if (list != null) {
            documentsData = list;
        }
        if ( processFlowResponseDTO.getCharacteristic() != null ) {
            displayAndAcceptAttachmentId = eSimMapperHelper.getAttachmentId(processFlowResponseDTO.getCharacteristic());
        }
        List<FlowCharacteristic> list1 = eSimMapperHelper.getFlowCharacteristic(processFlowResponseDTO.getTaskFlowSpecCharValueUse());
        if (list1 != null) {
            displayAndAcceptData = list1;
        }
        // Argument order is documents data, attachment id, then the flow characteristics.
        TaskDisplayAndAcceptDoc taskDisplayAndAcceptDoc = new TaskDisplayAndAcceptDoc( id, state, completionMethod, previousTask, nextTask, title, specification, documentsData, displayAndAcceptAttachmentId, displayAndAcceptData );

        return taskDisplayAndAcceptDoc;
    }

    @Override
    public TaskFlow toTaskFlowBase(ProcessFlowResponseDTO processFlowResponseDTO) {
        if ( processFlowResponseDTO == null ) {
            return null;
        }

        String id = null;
        String state = null;
        String title = null;
        String completionMethod = null;
        Task previousTask = null;
        Task nextTask = null;
        Specification specification = null;

        if ( processFlowResponseDTO.getId() != null ) {
            id = processFlowResponseDTO.getId();
        }
        if ( processFlowResponseDTO.getState() != null ) {
            state = processFlowResponseDTO.getState();
        }
        if ( processFlowResponseDTO.getTitle() != null ) {
            title = processFlowResponseDTO.getTitle();
        }
        if ( processFlowResponseDTO.getCompletionMethod() != null ) {
            completionMethod = processFlowResponseDTO.getCompletionMethod();
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            previousTask = eSimMapperHelper.getPreviousTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            nextTask = eSimMapperHelper.getNextTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowSpecification() != null ) {
            specification = eSimMapperHelper.getSpecification(processFlowResponseDTO.getTaskFlowSpecification());
        }

        TaskFlow taskFlow = new TaskFlow( id, state, completionMethod, previousTask, nextTask, title, specification );

        return taskFlow;
    }

    @Override
    public NotificationWithConfirmTask toTaskNotificationConfirm(ProcessFlowResponseDTO processFlowResponseDTO) {
        if ( processFlowResponseDTO == null ) {
            return null;
        }

        String id = null;
        String state = null;
        String title = null;
        String completionMethod = null;
        Task previousTask = null;
        Task nextTask = null;
        Specification specification = null;
        NotificationConfirmValue values = null;
        StatusReason reason = null;
        String email = null;
        List<String> notificationMessages = null;
        String status = null;
        List<ValueString> buttonLabels = null;

        if ( processFlowResponseDTO.getId() != null ) {
            id = processFlowResponseDTO.getId();
        }
        if ( processFlowResponseDTO.getState() != null ) {
            state = processFlowResponseDTO.getState();
        }
        if ( processFlowResponseDTO.getTitle() != null ) {
            title = processFlowResponseDTO.getTitle();
        }
        if ( processFlowResponseDTO.getCompletionMethod() != null ) {
            completionMethod = processFlowResponseDTO.getCompletionMethod();
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            previousTask = eSimMapperHelper.getPreviousTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            nextTask = eSimMapperHelper.getNextTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowSpecification() != null ) {
            specification = eSimMapperHelper.getSpecification(processFlowResponseDTO.getTaskFlowSpecification());
        }
        if ( processFlowResponseDTO.getTaskFlowSpecCharValueUse() != null ) {
            values = eSimMapperHelper.getNotificationConfirmValue(processFlowResponseDTO.getTaskFlowSpecCharValueUse());
        }
        if ( processFlowResponseDTO.getCharacteristic() != null ) {
            reason = eSimMapperHelper.getNotificationReason(processFlowResponseDTO.getCharacteristic());
        }
        if ( processFlowResponseDTO.getCharacteristic() != null ) {
            email = eSimMapperHelper.getEmail(processFlowResponseDTO.getCharacteristic());
        }
        // The characteristic list is passed to the helper even when null, unlike the guarded
        // lookups around it.
        List<String> list = eSimMapperHelper.getNotificationMessages(processFlowResponseDTO.getCharacteristic());
        if (list != null) {
            notificationMessages = list;
        }
        if ( processFlowResponseDTO.getCharacteristic() != null ) {
            status = eSimMapperHelper.getStatus(processFlowResponseDTO.getCharacteristic());
        }
        // Button labels come from the specification value uses and are passed on even when null.
        List<ValueString> valueStringList = eSimMapperHelper.getButtonCharacteristics(processFlowResponseDTO.getTaskFlowSpecCharValueUse());
        if (valueStringList != null)
            buttonLabels = valueStringList;

        // Status is placed before the notification messages in the constructor, although it is
        // read after them.
        NotificationWithConfirmTask notificationWithConfirmTask = new NotificationWithConfirmTask( id, state, completionMethod, previousTask, nextTask, title, specification, values, reason, email, status, notificationMessages, buttonLabels );

        return notificationWithConfirmTask;
    }

    @Override
    public NotificationTaskWithoutConfirm toTaskNotificationWithoutConfirm(ProcessFlowResponseDTO processFlowResponseDTO) {
        if ( processFlowResponseDTO == null ) {
            return null;
        }

        String id = null;
        String state = null;
        String title = null;
        String completionMethod = null;
        Task previousTask = null;
        Task nextTask = null;
        Specification specification = null;
        StatusReason reason = null;
        NotificationValue values = null;
        String status = null;
        List<String> notificationMessages = null;

        if ( processFlowResponseDTO.getId() != null ) {
            id = processFlowResponseDTO.getId();
        }
        if ( processFlowResponseDTO.getState() != null ) {
            state = processFlowResponseDTO.getState();
        }
        if ( processFlowResponseDTO.getTitle() != null ) {
            title = processFlowResponseDTO.getTitle();
        }
        if ( processFlowResponseDTO.getCompletionMethod() != null ) {
            completionMethod = processFlowResponseDTO.getCompletionMethod();
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            previousTask = eSimMapperHelper.getPreviousTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            nextTask = eSimMapperHelper.getNextTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowSpecification() != null ) {
            specification = eSimMapperHelper.getSpecification(processFlowResponseDTO.getTaskFlowSpecification());
        }
        if ( processFlowResponseDTO.getCharacteristic() != null ) {
            reason = eSimMapperHelper.getNotificationReason(processFlowResponseDTO.getCharacteristic());
        }
        if ( processFlowResponseDTO.getTaskFlowSpecCharValueUse() != null ) {
            values = eSimMapperHelper.getNotificationValue(processFlowResponseDTO.getTaskFlowSpecCharValueUse());
        }
        // Messages are requested even when the characteristic list is null, matching the
        // confirming variant.
        List<String> notification_messages = eSimMapperHelper.getNotificationMessages(processFlowResponseDTO.getCharacteristic());
        if (notification_messages != null){
            notificationMessages = notification_messages;
        }
        if ( processFlowResponseDTO.getCharacteristic() != null ) {
            status = eSimMapperHelper.getStatus(processFlowResponseDTO.getCharacteristic());
        }

        NotificationTaskWithoutConfirm notificationTaskWithoutConfirm = new NotificationTaskWithoutConfirm( id, state, completionMethod, previousTask, nextTask, title, specification, values, reason, status, notificationMessages );

        return notificationTaskWithoutConfirm;
    }

    @Override
    public TaskOldDebts toTaskOldDebts(ProcessFlowResponseDTO processFlowResponseDTO) {
        if ( processFlowResponseDTO == null ) {
            return null;
        }

        String id = null;
        String state = null;
        String title = null;
        String completionMethod = null;
        Task previousTask = null;
        Task nextTask = null;
        Specification specification = null;
        OldDebtsData debtsData = null;

        if ( processFlowResponseDTO.getId() != null ) {
            id = processFlowResponseDTO.getId();
        }
        if ( processFlowResponseDTO.getState() != null ) {
            state = processFlowResponseDTO.getState();
        }
        if ( processFlowResponseDTO.getTitle() != null ) {
            title = processFlowResponseDTO.getTitle();
        }
        if ( processFlowResponseDTO.getCompletionMethod() != null ) {
            completionMethod = processFlowResponseDTO.getCompletionMethod();
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            previousTask = eSimMapperHelper.getPreviousTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            nextTask = eSimMapperHelper.getNextTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowSpecification() != null ) {
            specification = eSimMapperHelper.getSpecification(processFlowResponseDTO.getTaskFlowSpecification());
        }
        if ( processFlowResponseDTO.getCharacteristic() != null ) {
            debtsData = eSimMapperHelper.getDebtsData(processFlowResponseDTO.getCharacteristic());
        }

        TaskOldDebts taskOldDebts = new TaskOldDebts( id, state, completionMethod, previousTask, nextTask, title, specification, debtsData );

        return taskOldDebts;
    }

    @Override
    public SelectFlowOptionTask toTaskSelectFlowOption(ProcessFlowResponseDTO processFlowResponseDTO) {
        if ( processFlowResponseDTO == null ) {
            return null;
        }

        String id = null;
        String state = null;
        String title = null;
        String completionMethod = null;
        Task previousTask = null;
        Task nextTask = null;
        Specification specification = null;
        FlowOptionData msisdnData = null;

        if ( processFlowResponseDTO.getId() != null ) {
            id = processFlowResponseDTO.getId();
        }
        if ( processFlowResponseDTO.getState() != null ) {
            state = processFlowResponseDTO.getState();
        }
        if ( processFlowResponseDTO.getTitle() != null ) {
            title = processFlowResponseDTO.getTitle();
        }
        if ( processFlowResponseDTO.getCompletionMethod() != null ) {
            completionMethod = processFlowResponseDTO.getCompletionMethod();
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            previousTask = eSimMapperHelper.getPreviousTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            nextTask = eSimMapperHelper.getNextTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowSpecification() != null ) {
            specification = eSimMapperHelper.getSpecification(processFlowResponseDTO.getTaskFlowSpecification());
        }
        if ( processFlowResponseDTO.getTaskFlowSpecCharValueUse() != null ) {
            msisdnData = eSimMapperHelper.getSelectFlowOptionData(processFlowResponseDTO.getTaskFlowSpecCharValueUse());
        }

        SelectFlowOptionTask selectFlowOptionTask = new SelectFlowOptionTask( id, state, completionMethod, previousTask, nextTask, title, specification, msisdnData );

        return selectFlowOptionTask;
    }

    @Override
    public TaskSelectSignMsisdn toTaskSelectSignMsisdn(ProcessFlowResponseDTO processFlowResponseDTO) {
        if ( processFlowResponseDTO == null ) {
            return null;
        }

        String id = null;
        String state = null;
        String title = null;
        String completionMethod = null;
        Task previousTask = null;
        Task nextTask = null;
        Specification specification = null;
        SelectSignData msisdnData = null;

        if ( processFlowResponseDTO.getId() != null ) {
            id = processFlowResponseDTO.getId();
        }
        if ( processFlowResponseDTO.getState() != null ) {
            state = processFlowResponseDTO.getState();
        }
        if ( processFlowResponseDTO.getTitle() != null ) {
            title = processFlowResponseDTO.getTitle();
        }
        if ( processFlowResponseDTO.getCompletionMethod() != null ) {
            completionMethod = processFlowResponseDTO.getCompletionMethod();
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            previousTask = eSimMapperHelper.getPreviousTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            nextTask = eSimMapperHelper.getNextTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowSpecification() != null ) {
            specification = eSimMapperHelper.getSpecification(processFlowResponseDTO.getTaskFlowSpecification());
        }
        if ( processFlowResponseDTO.getTaskFlowSpecCharValueUse() != null ) {
            msisdnData = eSimMapperHelper.getSelectMsisdnData(processFlowResponseDTO.getTaskFlowSpecCharValueUse());
        }

        TaskSelectSignMsisdn taskSelectSignMsisdn = new TaskSelectSignMsisdn( id, state, completionMethod, previousTask, nextTask, title, specification, msisdnData );

        return taskSelectSignMsisdn;
    }

    @Override
    public SignDocumentTaskFlow toTaskWaitingDigitalSignature(ProcessFlowResponseDTO processFlowResponseDTO) {
        if ( processFlowResponseDTO == null ) {
            return null;
        }

        String id = null;
        String state = null;
        String title = null;
        String completionMethod = null;
        Task previousTask = null;
        Task nextTask = null;
        Specification specification = null;
        SignDocumentData signDocumentData = null;

        if ( processFlowResponseDTO.getId() != null ) {
            id = processFlowResponseDTO.getId();
        }
        if ( processFlowResponseDTO.getState() != null ) {
            state = processFlowResponseDTO.getState();
        }
        if ( processFlowResponseDTO.getTitle() != null ) {
            title = processFlowResponseDTO.getTitle();
        }
        if ( processFlowResponseDTO.getCompletionMethod() != null ) {
            completionMethod = processFlowResponseDTO.getCompletionMethod();
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            previousTask = eSimMapperHelper.getPreviousTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowRelationship() != null ) {
            nextTask = eSimMapperHelper.getNextTask(processFlowResponseDTO.getTaskFlowRelationship());
        }
        if ( processFlowResponseDTO.getTaskFlowSpecification() != null ) {
            specification = eSimMapperHelper.getSpecification(processFlowResponseDTO.getTaskFlowSpecification());
        }
        if ( processFlowResponseDTO.getCharacteristic() != null ) {
            signDocumentData = eSimMapperHelper.getSignDocumentData(processFlowResponseDTO.getCharacteristic());
        }

        SignDocumentTaskFlow signDocumentTaskFlow = new SignDocumentTaskFlow( id, state, completionMethod, previousTask, nextTask, title, specification, signDocumentData );

        return signDocumentTaskFlow;
    }

    /**
     * Keeps only the tax-included amount of a total price, so a Price built here never holds any
     * other price component; a DTO without that amount still yields a non-null Price wrapping
     * null.
     */
    public Price totalPriceDTOToPrice(TotalPriceDTO totalPriceDTO) {
        if ( totalPriceDTO == null ) {
            return null;
        }

        TaxIncludedAmount taxIncludedAmount = null;

        if ( totalPriceDTO.getTaxIncludedAmount() != null ) {
            taxIncludedAmount = taxIncludedAmountToTaxIncludedAmount( totalPriceDTO.getTaxIncludedAmount() );
        }

        Price price = new Price( taxIncludedAmount );

        return price;
    }

    /**
     * Copies the start and end of the validity period as strings, with no parsing or check that
     * the end is after the start.
     */
    public ValidFor validForToValidFor(com.orange.omnis.library.esim.data.dto.shoppingcart.ValidFor validFor) {
        if ( validFor == null ) {
            return null;
        }

        String startDateTime = null;
        String endDateTime = null;

        if ( validFor.getStartDateTime() != null ) {
            startDateTime = validFor.getStartDateTime();
        }
        if ( validFor.getEndDateTime() != null ) {
            endDateTime = validFor.getEndDateTime();
        }

        ValidFor validFor1 = new ValidFor( startDateTime, endDateTime );

        return validFor1;
    }
}
